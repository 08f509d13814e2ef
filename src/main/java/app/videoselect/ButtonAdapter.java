/*
 * Holds the videos to merge in items, shows one inflated item_video row per entry, and reorders
 * items in place when the drag-drop manager reports a move. ArrangeVideoClickListener hands this
 * same items list to the next screen, so the order left by dragging is the order it sends on.
 */
package app.videoselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.TimeFormatter;

import com.bumptech.glide.Glide;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Video;

import drag.HolderBindingContract;

import java.util.ArrayList;
import java.util.Collections;

import ui.holder.BaseViewHolder;

/**
 * The merge screen's video list (ArrangeVideoActivity): one row per video (thumbnail and length),
 * in merge order; rows are dragged to reorder through the drag-drop manager that wraps it.
 */
public final class ButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolderBindingContract {
    /**
     * Every callback below indexes into this list, so a position is valid only below its current
     * size.
     */
    public ArrayList<Video> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the video's own id rather than its position, so a row keeps the same id while it
        // moves.
        return items.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new BaseViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Video video = items.get(position);
        Glide.with(holder.itemView).load(video.getUri()).into((ImageView) holder.itemView.findViewById(R.id.videoThumbnail));
        ((TextView) holder.itemView.findViewById(R.id.videoDuration)).setText(TimeFormatter.formatDuration(video.getDuration()));
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // Removing and then inserting shifts the rows in between. With [A, B, C], moving 0 to 2
        // removes A to give [B, C], then inserts it at 2 to give [B, C, A].
        Video moved = items.remove(fromPosition);
        items.add(toPosition, moved);
        notifyDataSetChanged();
    }

    @Override
    public void onDragStarted(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDragFinished(int fromPosition, int toPosition, boolean moved) {
        notifyDataSetChanged();
    }

    @Override
    public boolean canStartDrag(RecyclerView.ViewHolder holder, int x, int y) {
        return true;
    }
}
