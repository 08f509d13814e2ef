/*
 * A click listener bound to one row position of a BackgroundAdapter: clicking makes that row the
 * adapter's selected index.
 */
package app.media.adapter;

import android.view.View;

import videoeditor.preview.BackgroundAdapter;

/** A click on an option row (kind 1): that row becomes the selected one. */
public final class PositionClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(BackgroundAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Clicking the row that is already selected changes nothing and skips the redraw.
        // Otherwise every row is redrawn, so the old selection's mark also clears.
        if (adapter.selectedIndex != position) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}
