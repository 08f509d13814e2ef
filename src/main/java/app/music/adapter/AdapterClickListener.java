/*
 * Handles clicks on an online song row, and its kind picks the action. Kind 0 reports a row tap
 * through the adapter's onSongClick. Any other kind reports a download request through
 * onDownloadClick, passing the song and the holder's current position. Both paths read the
 * holder's song, so a song must be bound before the view can be clicked.
 */
package app.music.adapter;

import android.view.View;

import com.norderel.addmusictovideo.model.OnlineSong;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Set by OnlineSongViewHolder to 0 for the whole row and to 1 for the frameTop view.
     */
    public final int kind;
    public final SelectMusicAdapter adapter;
    public final OnlineSongViewHolder holder;

    public AdapterClickListener(SelectMusicAdapter selectMusicAdapter, OnlineSongViewHolder onlineSongViewHolder, int i) {
        this.kind = i;
        this.adapter = selectMusicAdapter;
        this.holder = onlineSongViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SelectMusicAdapter selectMusicAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(selectMusicAdapter, "this$0");
                OnlineSongViewHolder onlineSongViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(onlineSongViewHolder, "this$1");
                // Clicking the already selected row does nothing.
                if (selectMusicAdapter.selectedPosition != onlineSongViewHolder.getPosition()) {
                    OnlineSong onlineSong = onlineSongViewHolder.song;
                    if (onlineSong != null) {
                        selectMusicAdapter.onSongClick.invoke(onlineSong);
                        return;
                    } else {
                        // A holder whose song was never assigned fails here with an
                        // uninitialized-property exception, so the throw null after it is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("song");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                SelectMusicAdapter selectMusicAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(selectMusicAdapter2, "this$0");
                OnlineSongViewHolder onlineSongViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(onlineSongViewHolder2, "this$1");
                OnlineSong onlineSong2 = onlineSongViewHolder2.song;
                if (onlineSong2 != null) {
                    // The position is read at click time, so it reflects where the row sits now,
                    // not where it sat when it was bound.
                    selectMusicAdapter2.onDownloadClick.invoke(onlineSong2, onlineSongViewHolder2.getPosition());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("song");
                    throw null;
                }
        }
    }
}
