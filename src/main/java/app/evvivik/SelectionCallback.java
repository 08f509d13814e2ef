/*
 * Provides two shared two-argument callbacks, taking an audio or a video item plus a number, that
 * only validate their arguments and return Unit; the number is read and then discarded.
 */
package app.evvivik;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionCallback extends Lambda implements Function2 {
    public static final SelectionCallback audioAction = new SelectionCallback(2, 0);
    public static final SelectionCallback videoAction = new SelectionCallback(2, 1);
    /** The same callbacks under the names the select screen reads. */
    public static final SelectionCallback AUDIO = audioAction;
    public static final SelectionCallback VIDEO = videoAction;
    // 0 handles audio items, anything else video items
    public final int variant;

    /**
     * Arity goes straight to Lambda; the shared instances pass 2 to match Function2.
     */
    public SelectionCallback(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The cast and unboxing below still fail on a null or non-Number second argument,
                // even though the int is unused.
                Audio audio = (Audio) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(audio, "audio");
                break;
            default:
                Video video = (Video) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(video, "video");
                break;
        }
        return Unit.INSTANCE;
    }
}
