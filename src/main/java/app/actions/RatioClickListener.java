package app.actions;

import android.view.View;

import videoeditor.preview.RatioAdapter;
import videomodel.Ratio;

/**
 * A click on a row of the ratio list (kind 1): a row other than the selected one becomes selected
 * and its ratio goes to the list's callback.
 */
public final class RatioClickListener implements View.OnClickListener {
    public final RatioAdapter adapter;
    public final int position;
    public final Ratio ratio;
    public final int kind;

    public RatioClickListener(RatioAdapter adapter, int position, Ratio ratio, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.ratio = ratio;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            adapter.onItemClick.invoke(ratio);
        }
    }
}
