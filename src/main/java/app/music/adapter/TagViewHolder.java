/*
 * Holds one Tag row, and only its headerView reacts to taps, passing them to an ItemClickHandler
 * tagged 9 with the adapter and this holder. The adapter is not stored, and tag stays null until
 * assigned.
 */
package app.music.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemClickHandler;
import app.ui.binding.ItemRowBinding;

import com.norderel.addmusictovideo.model.Tag;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;
    public final Context context;
    public Tag tag;

    public TagViewHolder(SelectMusicAdapter selectMusicAdapter, ItemRowBinding itemRowBinding) {
        super((LinearLayoutCompat) itemRowBinding.root);
        this.binding = itemRowBinding;
        Context context = this.itemView.getContext();
        this.context = context;
        ((AppCompatTextView) itemRowBinding.headerView).setOnClickListener(new ItemClickHandler(9, selectMusicAdapter, this));
    }
}
