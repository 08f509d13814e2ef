package app.sticker;

import androidx.fragment.app.FragmentActivity;

import app.actions.UiActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a loaded sticker and puts it on the screen as a new floating item: kind 0 on the video
 * editor (EditVideoActivity), any other kind on the image-to-video screen (QuaveRioActivity).
 */
public final class StickerAddedCallback extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final int kind;

    public StickerAddedCallback(FragmentActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sticker) {
        // A false flag adds the item to the floating view and makes it the handled item.
        new UiActionLambda(activity, kind == 0 ? 1 : 10).invoke(sticker, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
