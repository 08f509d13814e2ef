/*
 * Keeps one language row's binding and its adapter, so the row's views are reached through the
 * binding.
 */
package language.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRowBinding;

/** Row of the language list. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final ItemRowBinding binding;

    public LanguageViewHolder(LanguageAdapter adapter, ItemRowBinding binding) {
        // The binding's root becomes the row view RecyclerView recycles.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
