/*
 * Two-argument function whose shared instance takes a TextSticker and a Boolean and returns Unit
 * without changing either.
 */
package app.editor.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.sticker.TextSticker;

import kotlin.Unit;

public final class VideoItemUpdater extends Lambda implements Function2 {
    public static final VideoItemUpdater instance = new VideoItemUpdater(2);

    @Override
    public final Object invoke(Object item, Object selected) {
        // The casts and the Boolean unboxing run on every call, so a wrong type or a null flag
        // throws before the sticker null check.
        TextSticker videoTextFloatingItem = (TextSticker) item;
        ((Boolean) selected).booleanValue();
        Intrinsics.checkNotNullParameter(videoTextFloatingItem, "videoTextFloatingItem");
        return Unit.INSTANCE;
    }

    public VideoItemUpdater(int i) {
        super(i);
    }
}
