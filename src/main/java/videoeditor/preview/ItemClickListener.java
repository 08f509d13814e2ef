/*
 * Click handler shared by two adapters. Mode 0 serves BackgroundAdapter rows and any other mode
 * serves ColorTextAdapter rows. Each time it stores the clicked position in the adapter, redraws
 * every row and passes the captured value to the adapter's callback.
 */
package videoeditor.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.textstyle.ColorTextAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int value;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int value, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) this.adapter;
                // Clicking the row that is already selected does nothing, so an unchanged
                // background does not relaunch the preview. selectedIndex is updated before the
                // callback runs because SelectionCallback reads it to decide whether the
                // background is null.
                if (backgroundAdapter.selectedIndex != this.position) {
                    backgroundAdapter.selectedIndex = this.position;
                    backgroundAdapter.notifyDataSetChanged();
                    ((Function1) backgroundAdapter.listener).invoke(Integer.valueOf(this.value));
                }
                return;
            }
            default: {
                // Unlike mode 0 there is no same-position check. Repeated clicks call the callback
                // every time, with the value and the position.
                ColorTextAdapter colorTextAdapter = (ColorTextAdapter) this.adapter;
                colorTextAdapter.checkedIndex = this.position;
                colorTextAdapter.notifyDataSetChanged();
                ((Function2) colorTextAdapter.onSelected).invoke(Integer.valueOf(this.value), Integer.valueOf(this.position));
                return;
            }
        }
    }
}
