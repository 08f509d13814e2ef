/*
 * Handles taps on a song row; the constructor overload chooses the branch. The (holder, adapter)
 * form, set on the play button, forwards the song and its position to onSongClick. The (adapter,
 * holder) form, set on the row root, forwards the song to onPreviewClick. Both read the song from
 * the holder when clicked, so rebinding the holder changes which song a click reports.
 */
package app.music.callbacks;

import android.view.View;

import com.norderel.addmusictovideo.model.OnlineSong;

import kotlin.jvm.internal.Intrinsics;

public final class SongItemClickListener implements View.OnClickListener {

    /**
     * The constructors set only 0 or 1, and the switch sends every non-zero value down the row
     * path.
     */
    public final int branch;
    public final SongAdapter adapter;
    public final SongViewHolder holder;

    public SongItemClickListener(SongViewHolder songViewHolder, SongAdapter songAdapter) {
        this.branch = 0;
        this.holder = songViewHolder;
        this.adapter = songAdapter;
    }

    public SongItemClickListener(SongAdapter songAdapter, SongViewHolder songViewHolder) {
        this.branch = 1;
        this.adapter = songAdapter;
        this.holder = songViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                SongViewHolder songViewHolder = holder;
                Intrinsics.checkNotNullParameter(songViewHolder, "this$0");
                SongAdapter songAdapter = adapter;
                Intrinsics.checkNotNullParameter(songAdapter, "this$1");
                OnlineSong onlineSong = songViewHolder.song;
                // A null song or a status of 1 makes the tap do nothing.
                if (onlineSong != null && onlineSong.getStatus() != 1) {
                    // The position can be RecyclerView.NO_POSITION (-1) while the holder is
                    // detached during an update; it is passed on unchanged.
                    Integer valueOf = songViewHolder.getAdapterPosition();
                    songAdapter.onSongClick.invoke(onlineSong, valueOf);
                }
                break;
            default:
                SongAdapter songAdapter2 = adapter;
                Intrinsics.checkNotNullParameter(songAdapter2, "this$0");
                SongViewHolder songViewHolder2 = holder;
                Intrinsics.checkNotNullParameter(songViewHolder2, "this$1");
                // No preview fires when the tapped row is already the selected one: with
                // selectedIndex 3, a tap on row 3 does nothing, while a tap on row 5 calls
                // onPreviewClick.
                if (songAdapter2.selectedIndex != songViewHolder2.getAdapterPosition()) {
                    OnlineSong onlineSong2 = songViewHolder2.song;
                    if (onlineSong2 != null) {
                        songAdapter2.onPreviewClick.invoke(onlineSong2);
                    }
                }
                break;
        }
    }
}
