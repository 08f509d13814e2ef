/*
 * A coroutine body that reads the emojis_package.json asset as UTF-8 text and turns each object in
 * its top-level JSON array into an EmojiSticker built from emojiPath, represent and isVip. The
 * stickers are returned in a new ArrayList in array order. Any Throwable, checked or unchecked, is
 * rethrown unchanged through throwUnchecked, so callers see I/O and JSON failures as they are. The
 * body has no suspension point.
 */
package app.quaverio;

import kotlin.ResultKt;
import kotlin.text.Charsets;
import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class LoadEmojisCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
        // Each create returns a fresh instance with arity 2; the value argument is ignored.
        return new LoadEmojisCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadEmojisCoroutine) this.create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Object value = null;
            App app = App.instance;
            InputStream stream = F_2.f().getAssets().open("emojis_package.json");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = Charsets.UTF_8;
            Object reader = new InputStreamReader(stream, charset);
            // An InputStreamReader is never a BufferedReader, so this always wraps it in a buffer
            // of 8192 chars.
            BufferedReader reader2 = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader((Reader) reader, 8192);
            // After reading, the reader is passed to com.bumptech.glide.d_2.h: with the thrown
            // error if na.a_2.b0 fails, before that error is rethrown, or with null on success.
            try {
                value = na.a_2.b0(reader2);
            } catch (Throwable tEx) {
                try {
                    throw tEx;
                } finally {
                    com.bumptech.glide.d_2.h(reader2, tEx);
                }
            }
            com.bumptech.glide.d_2.h(reader2, null);

            // value holds the whole file text, which must be a JSON array, or a JSONException
            // propagates.
            JSONArray array = new JSONArray((String) value);
            ArrayList result2 = new ArrayList();
            int i = 0;
            for (int length = array.length(); length > i; ++i) {
                JSONObject jSONObject = array.getJSONObject(i);

                String emojiPath = jSONObject.getString("emojiPath");
                String represent = jSONObject.getString("represent");
                // Every object needs all three keys; getString and getBoolean throw on a missing
                // key, and that aborts the whole load.
                boolean isVip = jSONObject.getBoolean("isVip");
                Intrinsics.checkNotNull(emojiPath);
                Intrinsics.checkNotNull(represent);
                EmojiSticker item = new EmojiSticker(emojiPath, represent, null, isVip,
                    4, null);

                result2.add(item);
            }
            return result2;
        } catch (Throwable thrown) {
            // throwUnchecked always throws, so this outer throw is never reached and only lets the
            // catch block end in a throw.
            throw throwUnchecked(thrown);
        }
    }

    public LoadEmojisCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown as itself.
        throw (T) thrown;
    }
}
