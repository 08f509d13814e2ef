/*
 * Shows online songs as rows and tracks which row is selected and whether its song is playing.
 * setItems and replaceData refill the adapter's own list. selectSong and updatePlaying find rows
 * by song id and redraw them. onBindViewHolder draws the title, the formatted duration and the
 * selection, and each view holder is built with this adapter as its link back to the data and
 * callbacks.
 */
package app.music.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.DownloadInfo;
import com.norderel.addmusictovideo.model.OnlineSong;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.SongItemBinding;
import app.util.TimeFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Rows of online songs: the row previews the song (onPreviewClick), its play button reports the
 * song and its position (onSongClick). One row is selected; isPlaying marks its button.
 */
public final class SongAdapter extends RecyclerView.Adapter<SongViewHolder> {
    public final Context context;
    /**
     * The adapter never invokes either callback itself; they are stored for the view holders.
     */
    public final Function1 onPreviewClick;
    public final Function2 onSongClick;
    public final List<OnlineSong> items = new ArrayList<>();
    /**
     * NO_POSITION is -1 and matches no bound position, so no row is selected until a song is
     * selected.
     */
    public int selectedIndex = RecyclerView.NO_POSITION;
    /**
     * Only the selected row's button reads this, and changing it redraws nothing by itself.
     */
    public boolean isPlaying;

    public SongAdapter(Context context, Function1 onPreviewClick, Function2 onSongClick) {
        this.context = context;
        this.onPreviewClick = onPreviewClick;
        this.onSongClick = onSongClick;
    }

    public final List<OnlineSong> getItems() {
        return items;
    }

    /**
     * Copies the elements, so later edits to the passed list don't reach the adapter; every row is
     * redrawn.
     */
    public final void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final void replaceData(List list) {
        setItems(list);
    }

    public final int getSelectedPosition() {
        return selectedIndex;
    }

    /**
     * Stores the index without notifying, so the highlight moves only when rows are bound again.
     */
    public final void setSelectedPosition(int position) {
        selectedIndex = position;
    }

    /** Selects the listed song with the same id. */
    public final void selectSong(OnlineSong song) {
        // Reset first so that a song not in the list leaves no row selected; with duplicate ids
        // the last match wins, because the loop doesn't stop.
        selectedIndex = RecyclerView.NO_POSITION;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == song.getId()) {
                selectedIndex = i;
            }
        }
        notifyDataSetChanged();
    }

    /** Copies a download's state onto the listed song with the same id. */
    public final void updatePlaying(DownloadInfo info) {
        OnlineSong song = info.getOnlineSong();
        for (int i = 0; i < items.size(); i++) {
            OnlineSong item = items.get(i);
            if (item.getId() == song.getId()) {
                // Status comes from the download's song and progress from the download record;
                // only matching rows are redrawn.
                item.setStatus(song.getStatus());
                item.setDownloadedProgress(info.getProgress());
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout row = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.song_item, parent, false);
        return new SongViewHolder(this, new SongItemBinding(row));
    }

    @Override
    public final void onBindViewHolder(SongViewHolder holder, int position) {
        OnlineSong song = items.get(position);
        holder.song = song;
        holder.binding.tvTitle.setText(song.getTitle());
        holder.binding.tvDuration.setText(TimeFormatter.formatDuration(song.millisecondDuration()));
        // Example: with selectedIndex 3 and isPlaying true, row 3 is selected and its button
        // activated; with isPlaying false, row 3 stays selected but the button is not activated.
        boolean selected = position == selectedIndex;
        holder.binding.root.setSelected(selected);
        holder.binding.playButton.setActivated(selected && isPlaying);
    }
}
