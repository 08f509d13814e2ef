/*
 * Forwards its Audio to the owning MediaListAdapter's onItemClick. MediaListAdapter gives mode 0
 * to the checkbox and mode 1 to the whole row, and both branches invoke the same callback, so the
 * caller receives the same call from either tap.
 */
package app.picker.adapter;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.norderel.addmusictovideo.model.Audio;

public final class AudioClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 takes the default branch; both branches act the same.
     */
    public final int mode;
    public final MediaListAdapter owner;
    public final Audio audio;

    public AudioClickListener(MediaListAdapter mediaListAdapter, Audio audio, int mode) {
        this.mode = mode;
        this.owner = mediaListAdapter;
        this.audio = audio;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MediaListAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onItemClick.invoke(this.audio);
                return;
            }
            default: {
                MediaListAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onItemClick.invoke(this.audio);
                return;
            }
        }
    }
}
