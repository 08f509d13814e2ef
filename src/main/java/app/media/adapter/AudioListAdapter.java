/*
 * Shows a reorderable list of Audio items and owns the playback state that row click listeners
 * read and write. Each bind gives a row fresh AudioItemClickListener instances carrying its index.
 * The drag callbacks reorder the audios list in place and rebind every row. selectedPosition and
 * selectedUri record which row is playing or was last loaded, and items and playbackController
 * refer to the same list and player as audios and player.
 */
package app.media.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.player2.MediaPlaybackController;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Audio;

import drag.HolderBindingContract;

import app.util.TimeFormatter;

import kotlin.jvm.functions.Function1;

import app.util.view.ViewInflater;

import java.util.ArrayList;
import java.util.Collections;

public final class AudioListAdapter extends RecyclerView.Adapter implements HolderBindingContract {
    public final ArrayList<Audio> audios;
    public Function1 itemClickListener;
    public final MediaPlaybackController player;
    /** The list and the player under the names the arrange screen's callbacks read. */
    public final ArrayList<Audio> items;
    public final MediaPlaybackController playbackController;
    /**
     * Index of the row treated as playing, or -1 when there is none.
     */
    public int selectedPosition;
    /**
     * Uri last passed to the player's prepare, or the uri of the row last paused; null until the
     * first play.
     */
    public Uri selectedUri;

    public AudioListAdapter(final ArrayList<Audio> audios, final MediaPlaybackController player) {
        super();
        this.audios = audios;
        this.player = player;
        this.items = audios;
        this.playbackController = player;
        this.selectedPosition = -1;
        // Ids come from Audio.getId, so each item needs a distinct id for stable ids to match rows
        // across changes.
        this.setHasStableIds(true);
    }

    /**
     * Rebinding every row also replaces the click listeners, so their captured indexes match the
     * current order.
     */
    public final void stopAndRefresh() {
        this.player.pause();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.audios.size();
    }

    @Override
    public long getItemId(final int position) {
        return this.audios.get(position).getId();
    }

    // Moves the item one swap at a time from fromPosition to toPosition.
    @Override
    public void onMoveItem(final int fromPosition, final int toPosition) {
        final ArrayList<Audio> audios = this.audios;
        // Moving toward the end shifts the items in between one place toward the front. For
        // example, from 1 to 4 swaps (1,2), (2,3) and (3,4).
        if (fromPosition < toPosition) {
            int next;
            for (int i = fromPosition; i < toPosition; i = next) {
                next = i + 1;
                Collections.swap(audios, i, next);
            }
        }
        else {
            // Moving toward the front swaps backward down to toPosition. From 4 to 1, lowest is 2
            // and the swaps are (4,3), (3,2) and (2,1). When both positions are equal, lowest
            // exceeds fromPosition and nothing moves.
            final int lowest = toPosition + 1;
            if (lowest <= fromPosition) {
                int i = fromPosition;
                while (true) {
                    Collections.swap(audios, i, i - 1);
                    if (i == lowest) {
                        break;
                    }
                    --i;
                }
            }
        }
        this.stopAndRefresh();
    }

    @Override
    public void onDragStarted(final RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDragFinished(final int fromPosition, final int toPosition, final boolean moved) {
        // The selection follows the dragged row only while the player reports playing; otherwise
        // selectedPosition keeps its old index.
        if (this.selectedPosition == fromPosition && this.player.isPlaying()) {
            this.selectedPosition = toPosition;
        }
        this.notifyDataSetChanged();
    }

    // A drag may start only from a touch inside the item container.
    @Override
    public boolean canStartDrag(final RecyclerView.ViewHolder holder, final int x, final int y) {
        final AudioViewHolder audioViewHolder = (AudioViewHolder)holder;
        final FrameLayout itemContainer = audioViewHolder.itemContainer;
        final int width = itemContainer.getWidth();
        final int height = itemContainer.getHeight();
        final int left = itemContainer.getLeft();
        final int top = itemContainer.getTop();
        // getLeft and getTop are relative to the container's parent, so x and y must be in that
        // parent's coordinates. With left 16 and width 300, x from 16 to 315 qualifies.
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_list_audio, parent, false);
        return new AudioViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final AudioViewHolder audioViewHolder = (AudioViewHolder)holder;
        final String name = this.audios.get(i).getName();
        audioViewHolder.titleView.setText((CharSequence)name);
        final String duration = TimeFormatter.formatDuration(this.audios.get(i).getDuration());
        audioViewHolder.durationView.setText((CharSequence)duration);
        boolean activated = false;
        // Artwork is shown as active only for the selected row, and only while audio plays.
        if (this.selectedPosition == i && this.player.isPlaying()) {
            activated = true;
        }
        final ImageView artwork = audioViewHolder.artwork;
        artwork.setActivated(activated);
        // Artwork taps use mode 0 to play or pause; the action container uses mode 1 to report the
        // item.
        artwork.setOnClickListener((View.OnClickListener)new AudioItemClickListener(this, i, 0));
        audioViewHolder.actionContainer.setOnClickListener((View.OnClickListener)new AudioItemClickListener(this, i, 1));
    }
}
