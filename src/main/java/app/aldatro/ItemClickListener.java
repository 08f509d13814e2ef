/*
 * Relays clicks from a trim row's views to the callbacks held by TrimRangeAdapter, passing along
 * that row's TextSticker. TrimRangeAdapter.bindItem creates one instance per clickable view: type
 * 0 for the delete button, 1 for the duplicate button and 2 for the row itself.
 */
package app.aldatro;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.sticker.TextSticker;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final TrimRangeAdapter adapter;
    public final TextSticker data;

    public ItemClickListener(TrimRangeAdapter adapter, TextSticker data, int type) {
        this.type=type;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 calls onSecondaryClick, type 1 calls onPrimaryClick, and any other value calls
        // onTertiaryClick. The type is fixed at construction, so each bind of a recycled view
        // attaches a new listener.
        switch (type) {
            case 0:
                final TrimRangeAdapter adapter0 = this.adapter;
                final TextSticker data0 = this.data;

                Intrinsics.checkNotNullParameter(adapter0, "this$0");
                Intrinsics.checkNotNullParameter(data0, "$data");

                adapter0.onSecondaryClick.invoke(data0);
                break;
            case 1:

                final TrimRangeAdapter adapter1 = this.adapter;
                final TextSticker data1 = this.data;

                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                Intrinsics.checkNotNullParameter(data1, "$data");
                adapter1.onPrimaryClick.invoke(data1);
                break;
            default:
                final TrimRangeAdapter adapter = this.adapter;
                final TextSticker data = this.data;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                adapter.onTertiaryClick.invoke(data);
                break;
        }
    }
}
