package app.editor.text;

import app.sticker.TextSticker;

import v9.y_2;

/**
 * Two-argument callback that only checks its argument types and returns unit. A null selected
 * value throws on unboxing.
 */
public final class VideoItemUpdater extends J9.k implements I9.p_2 {
    public static final VideoItemUpdater instance = new VideoItemUpdater(2);

    @Override
    public final Object invoke(Object item, Object selected) {
        TextSticker videoTextFloatingItem = (TextSticker) item;
        ((Boolean) selected).booleanValue();
        J9.j_2.f(videoTextFloatingItem, "videoTextFloatingItem");
        return y_2.a;
    }

    public VideoItemUpdater(int i) {
        super(i);
    }
}
