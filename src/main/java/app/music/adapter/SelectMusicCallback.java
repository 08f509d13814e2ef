/*
 * Each instance is bound to one fragment and one kind. The argument arrives untyped, and each
 * branch casts it to the type its kind expects, so pairing a kind with the wrong argument type
 * throws ClassCastException. The adapter is read from the fragment on every call, so list branches
 * skip their work while it is null. Kind 11 and any kind not matched by a case fall through to the
 * default branch.
 */
package app.music.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ToastUtils;
import app.music.callbacks.GroupFragment;
import app.ui.binding.SelectMusicBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.model.DownloadInfo;
import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.Playable;
import com.norderel.addmusictovideo.model.Tag;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The online list's callbacks (SelectMusicFragment); kind picks the branch and the argument's type.
 * 0: a tag clicked (its songs open in GroupFragment), 1-2: a song or an audio clicked (played).
 * 3: the list to show, 4: the playable now playing (its row is marked), 5: the selected count (0
 * clears the mark), 6: the network state (no network: a toast), 7: the play state (rows redrawn),
 * 8: busy (the loading layout shows), 9: a download's progress and 10: a download's end (the
 * song's row follows), 11: the tags (listed ahead of the songs).
 */
public final class SelectMusicCallback extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final SelectMusicFragment fragment;
    public final int kind;

    public SelectMusicCallback(SelectMusicFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object arg) {
        // The adapter is read on each call rather than kept, so an adapter set after this callback
        // was made is still picked up.
        SelectMusicAdapter adapter = fragment.songEffectAdapter;
        switch (kind) {
            case 0: {
                // The cast requires the fragment to be hosted by SelectMusicActivity, whose
                // binding supplies the container id the group fragment is placed into.
                SelectMusicActivity activity = (SelectMusicActivity) fragment.requireActivity();
                GroupFragment groupFragment = new GroupFragment();
                Bundle args = new Bundle();
                args.putParcelable("arg_tag", (Tag) arg);
                groupFragment.setArguments(args);
                androidx.work.F_2.e(activity, groupFragment, ((binding.SelectMusicBinding) activity.getBinding()).fragmentContainer.getId());
                break;
            }
            case 1:
            case 2:
                fragment.getViewModel().play((Playable) arg);
                break;
            case 3:
                if (arg != null && adapter != null) {
                    adapter.replaceData((List<Object>) arg);
                }
                break;
            case 4:
                if (arg != null && adapter != null) {
                    adapter.updatePlaying(arg);
                }
                break;
            case 5:
                // Only a count of exactly 0 clears the mark; a positive count leaves the marked
                // row as it is. NO_POSITION is -1, so no row matches it after the clear.
                if (arg != null && ((Number) arg).intValue() == 0 && adapter != null) {
                    adapter.selectedPosition = RecyclerView.NO_POSITION;
                    adapter.notifyDataSetChanged();
                }
                break;
            case 6:
                // Boolean.FALSE.equals is false for both null and true, so only an explicit false
                // shows the toast.
                if (Boolean.FALSE.equals(arg)) {
                    ToastUtils.showToast(R.string.failed_to_load_the_list, fragment);
                }
                break;
            case 7:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 8:
                // Only an explicit true takes the first branch; false and null both take the else
                // branch.
                if (Boolean.TRUE.equals(arg)) {
                    com.bumptech.glide.d_2.J(((SelectMusicBinding) fragment.getBinding()).secondLayoutCompat);
                } else {
                    com.bumptech.glide.d_2.v(((SelectMusicBinding) fragment.getBinding()).secondLayoutCompat);
                }
                break;
            case 9:
            case 10: {
                // The argument may be a DownloadInfo or the song itself; either way the song is
                // pulled out. Every row whose id matches is replaced and redrawn, not just the
                // first: a song listed at rows 2 and 5 updates both.
                OnlineSong song = arg instanceof DownloadInfo ? ((DownloadInfo) arg).getOnlineSong() : (OnlineSong) arg;
                if (song != null && adapter != null) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        Object item = adapter.items.get(i);
                        if (item instanceof OnlineSong && ((OnlineSong) item).getId() == song.getId()) {
                            adapter.items.set(i, song);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
            }
            default:
                if (arg != null && adapter != null) {
                    // The new tags come first, followed by the current non-Tag items, so the old
                    // tags are dropped and repeated calls don't pile them up. For example, tags
                    // [A, B] with items [X, song1, song2], where X is a tag, give [A, B, song1,
                    // song2].
                    ArrayList<Object> list = new ArrayList<>((List<Object>) arg);
                    for (Object item : adapter.items) {
                        if (!(item instanceof Tag)) {
                            list.add(item);
                        }
                    }
                    adapter.replaceData(list);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
