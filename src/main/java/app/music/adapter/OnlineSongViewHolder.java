/*
 * Holds one online song row and installs two AdapterClickListener instances: kind 0 on the whole
 * row and kind 1 on the frameTop view. The song field starts unset, and both listeners throw if
 * their view is clicked before a song is assigned.
 */
package app.music.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProgressItemBinding;

import com.norderel.addmusictovideo.model.OnlineSong;

public final class OnlineSongViewHolder extends RecyclerView.ViewHolder {
    public final SelectMusicAdapter adapter;
    public final ProgressItemBinding binding;
    public final Context context;
    public OnlineSong song;

    public OnlineSongViewHolder(SelectMusicAdapter selectMusicAdapter, ProgressItemBinding progressItemBinding) {
        super(progressItemBinding.rootLayout);
        this.adapter = selectMusicAdapter;
        this.binding = progressItemBinding;
        Context context = this.itemView.getContext();
        this.context = context;
        this.itemView.setOnClickListener(new AdapterClickListener(selectMusicAdapter, this, 0));
        AdapterClickListener adapterClickListener = new AdapterClickListener(selectMusicAdapter, this, 1);
        progressItemBinding.frameTop.setOnClickListener(adapterClickListener);
    }
}
