/*
 * Each branch either starts playback through the fragment's view model or updates the selection
 * and contents of the fragment's two lists. tagAdapter holds online songs matched by id, and
 * groupAdapter holds items matched by equals. Either adapter may be null, so each use checks it
 * first. Selection changes set selectedPosition and then call notifyDataSetChanged, so both the
 * old and the new row redraw.
 */
package app.audio.select;

import androidx.recyclerview.widget.RecyclerView;

import app.media.BaseListAdapter;

import com.norderel.addmusictovideo.model.DownloadInfo;
import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.Playable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * SolneLorFragment's callbacks; kind picks the branch and the argument's type. 0: a song of the
 * tag clicked, 1-2: an audio of the list clicked (both play it). 3: the selected count (0 clears
 * the rows' selection), 4: the playable now playing (its row is selected), 5: a download's
 * progress (its song row is updated), 6: the searched audios (listed), 7-8: loading flags (the
 * loading layout shows while true).
 */
public final class SolneLorLambda extends Lambda<Unit> implements OnlineSongCallback {
    public final SolneLorFragment fragment;
    public final int kind;

    public SolneLorLambda(SolneLorFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // Every clicked item goes to the same play call, whichever list it came from.
                fragment.getSelectMusicViewModel().play((Playable) arg);
                break;
            case 3:
                // A null or non-zero count leaves the selection alone. RecyclerView.NO_POSITION
                // (-1) highlights no row in either list.
                if (arg != null && ((Number) arg).intValue() == 0) {
                    select(fragment.tagAdapter, RecyclerView.NO_POSITION);
                    if (fragment.groupAdapter != null) {
                        fragment.groupAdapter.selectedPosition = RecyclerView.NO_POSITION;
                        fragment.groupAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 4:
                // An OnlineSong with no tagAdapter falls through to the groupAdapter branch. An id
                // not found gives -1, so no row is highlighted.
                if (arg instanceof OnlineSong && fragment.tagAdapter != null) {
                    select(fragment.tagAdapter, indexOf(fragment.tagAdapter.items, ((OnlineSong) arg).getId()));
                } else if (arg != null && fragment.groupAdapter != null) {
                    fragment.groupAdapter.selectedPosition = fragment.groupAdapter.items.indexOf(arg);
                    fragment.groupAdapter.notifyDataSetChanged();
                }
                break;
            case 5:
                if (fragment.tagAdapter != null) {
                    OnlineSong song = ((DownloadInfo) arg).getOnlineSong();
                    // The row is found by song id, and the song that the download carries replaces
                    // it. Only that row rebinds, and unknown ids are ignored.
                    int index = indexOf(fragment.tagAdapter.items, song.getId());
                    if (index >= 0) {
                        fragment.tagAdapter.items.set(index, song);
                        fragment.tagAdapter.notifyItemChanged(index);
                    }
                }
                break;
            case 6:
                if (fragment.groupAdapter != null) {
                    fragment.groupAdapter.replaceItems((List) arg);
                }
                // This runs even when there is no groupAdapter to fill.
                fragment.getGroupViewModel().onDataLoaded();
                break;
            // This covers kinds 7 and 8 and any other kind. Only Boolean.TRUE goes to J; null and
            // false both go to v.
            default:
                if (Boolean.TRUE.equals(arg)) {
                    com.bumptech.glide.d_2.J(fragment.getBinding().compat);
                } else {
                    com.bumptech.glide.d_2.v(fragment.getBinding().compat);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * A null adapter makes this a no-op.
     */
    private static void select(videoeditor.preview.RatioAdapter adapter, int position) {
        if (adapter != null) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This is a linear scan that skips any item that is not an OnlineSong. It returns -1 when the
     * id is absent, the same value as RecyclerView.NO_POSITION.
     */
    private static int indexOf(List items, int songId) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof OnlineSong && ((OnlineSong) item).getId() == songId) {
                return i;
            }
        }
        return -1;
    }
}
