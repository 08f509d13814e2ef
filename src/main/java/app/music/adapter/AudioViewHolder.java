/*
 * Holds one local Audio row together with the adapter, the bound layout and its context. Taps on
 * the whole row go to an ItemClickHandler tagged 8, built with the adapter and this holder.
 */
package app.music.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemClickHandler;
import app.ui.binding.ImageFrameBinding;

import com.norderel.addmusictovideo.model.Audio;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final SelectMusicAdapter adapter;
    public final ImageFrameBinding binding;
    public final Context context;
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public Audio audio;

    public AudioViewHolder(SelectMusicAdapter selectMusicAdapter, ImageFrameBinding imageFrameBinding) {
        super(imageFrameBinding.root);
        this.adapter = selectMusicAdapter;
        this.binding = imageFrameBinding;
        Context context = this.itemView.getContext();
        this.context = context;
        this.itemView.setOnClickListener(new ItemClickHandler(8, selectMusicAdapter, this));
    }
}
