// Stand-in for PowerSpinner internals: a row of the spinner's item list (ItemClickHandler case 18).
package app.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SelectableItemHolder extends RecyclerView.ViewHolder {
    public SelectableItemHolder(View itemView) {
        super(itemView);
    }
}
