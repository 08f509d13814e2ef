/*
 * Provides two shared one-argument callbacks, one for audio items and one for video items, whose
 * only work is to insist the item is non-null and of the expected type before returning Unit.
 */
package app.evvivik;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function1 {
    /**
     * Variant 0 is the audio callback and variant 1 the video one; both use arity 1 to match
     * Function1.
     */
    public static final ItemClickHandler audioAction = new ItemClickHandler(1, 0);
    public static final ItemClickHandler videoAction = new ItemClickHandler(1, 1);
    /** The same handlers under the names the select screen reads. */
    public static final ItemClickHandler AUDIO = audioAction;
    public static final ItemClickHandler VIDEO = videoAction;
    // 0 handles audio items, anything else video items
    public final int variant;

    public ItemClickHandler(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // An argument of the other type fails the cast with ClassCastException, and null
                // fails the parameter check.
                Intrinsics.checkNotNullParameter((Audio) obj, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter((Video) obj, "it");
                break;
        }
        return Unit.INSTANCE;
    }
}
