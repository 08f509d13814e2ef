package app.quaverio;

import kotlin.ResultKt;
import android.content.Context;
import android.content.res.AssetManager;

import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListStickerAssetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final EmojiSticker sticker;

    public ListStickerAssetsCoroutine(Context context, EmojiSticker sticker, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.sticker = sticker;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object value,
                                     @NotNull Continuation continuation) {
        // create copies the context and sticker into a new instance and ignores value, so each
        // invocation runs on a fresh state object.
        return new ListStickerAssetsCoroutine(
                this.context,
                this.sticker, continuation);
    }

    @Override
    public final Object invoke(Object scope,
                               Object continuation) {
        return ((ListStickerAssetsCoroutine) this.create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        AssetManager assets = this.context.getAssets();
        EmojiSticker emojiOther = this.sticker;

        String emojiPath = emojiOther.getEmojiPath();

        ArrayList emojis = emojiOther.getEmojis();
        // A non-empty list means the assets were listed before, so it is returned as the cached
        // result.
        if (!emojiOther.getEmojis().isEmpty()) {
            return emojis;
        }

        // result2 starts as the sticker's own empty list, so the URLs are added to it in place.
        ArrayList result2 = emojis;
        String[] paths;
        try {
            paths = assets.list(emojiPath);
            // A null listing returns a new empty list and does not store it on the sticker.
            if (paths == null) {
                result2 = new ArrayList();
                return result2;
            }
            int i = 0;
            for (int length = paths.length; i < length; i++) {
                String str = paths[i];
                String str2 = "file:///android_asset/" + emojiPath + str;

                result2.add(str2);
            }
        } catch (Exception e) {
            // A listing failure is printed, and whatever URLs were added before it are still
            // stored and returned.
            e.printStackTrace();
        }

        emojiOther.setEmojis(result2);
        return result2;
    }
}
