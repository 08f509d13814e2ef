/*
 * Holds one song row's binding and the OnlineSong it shows, and attaches the two click listeners
 * once, at creation. The listeners read song when clicked, so assigning a new song on rebind is
 * enough to redirect both clicks.
 */
package app.music.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.model.OnlineSong;

import app.ui.binding.SongItemBinding;

public final class SongViewHolder extends RecyclerView.ViewHolder {

    public final SongItemBinding binding;

    public final SongAdapter adapter;

    /**
     * While this is null, both listeners ignore clicks.
     */
    public OnlineSong song;

    public SongViewHolder(SongAdapter songAdapter, SongItemBinding songItemBinding) {
        super(songItemBinding.root);
        this.adapter = songAdapter;
        this.binding = songItemBinding;
        songItemBinding.playButton.setOnClickListener(new SongItemClickListener(this, songAdapter));
        songItemBinding.root.setOnClickListener(new SongItemClickListener(songAdapter, this));
    }
}
