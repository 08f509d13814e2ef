/*
 * Forwards a tapped sticker to the host activity, picking the activity type and its handler by a
 * case number fixed at construction. invoke casts its argument to ImageSticker, null-checks it,
 * calls the activity and returns Unit, so it fits wherever a Kotlin one-argument callback is
 * expected.
 */
package app.video.edit;

import androidx.fragment.app.FragmentActivity;

import app.sticker.ImageSticker;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Case 0 needs an EditVideoActivity and any other value an QuaveRioActivity. A mismatched pair
 * throws ClassCastException on the first click, and a null sticker fails the check before that.
 */
public final class ActivityItemClickHandler extends Lambda implements Function1 {

    /**
     * Picks the branch in invoke; only 0 has its own branch, and every other value takes the
     * default.
     */
    public final int switchCase;

    /**
     * Kept for the callback's whole life and cast on every call, never checked in advance.
     */
    public final FragmentActivity activity;

    public ActivityItemClickHandler(FragmentActivity fragmentActivity, int switchCase) {
        super(1);
        this.switchCase = switchCase;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchCase) {
            case 0: {
                ImageSticker imageSticker = (ImageSticker) obj;
                Intrinsics.checkNotNullParameter(imageSticker, "drawableVideoFloatingItem");
                ((EditVideoActivity) activity).onFloatingItemClicked(imageSticker);
                return Unit.INSTANCE;
            }

            default: {
                ImageSticker imageSticker2 = (ImageSticker) obj;
                Intrinsics.checkNotNullParameter(imageSticker2, "drawableVideoFloatingItem");
                ((QuaveRioActivity) activity).onFloatingItemSelected(imageSticker2);
                return Unit.INSTANCE;
            }
        }
    }
}
