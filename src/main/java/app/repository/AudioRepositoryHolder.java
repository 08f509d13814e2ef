package app.repository;

import app.fade.FadeProgressListener;
import com.ninexgen.activity.MainActivity;

/**
 * Holder of one value for the caller's role; kind 22: the offline repository behind the get-tags
 * use case; kind 7: the effect screen's seekbar listener (value: the effect activity).
 */
public final class AudioRepositoryHolder implements FadeProgressListener {
    public final int kind;
    public final Object value;

    public AudioRepositoryHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /** Kind 7: a position the user picked on the seekbar moves the effect player there. */
    @Override
    public final void onProgressChanged(int progress, boolean fromUser) {
        if (fromUser) {
            ((MainActivity) value).onSeed(progress);
        }
    }
}
