/*
 * Forwards its Video to the owning MediaListAdapter's onItemClick. MediaListAdapter gives mode 0
 * to the checkbox and mode 1 to the whole tile, and both branches invoke the same callback, so the
 * caller receives the same call from either tap.
 */
package app.picker.adapter;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.norderel.addmusictovideo.model.Video;

public final class VideoClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 takes the default branch; both branches act the same.
     */
    public final int mode;
    public final MediaListAdapter owner;
    public final Video video;

    public VideoClickListener(MediaListAdapter owner, Video video, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MediaListAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onItemClick.invoke(this.video);
                return;
            }
            default: {
                MediaListAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onItemClick.invoke(this.video);
                return;
            }
        }
    }
}
