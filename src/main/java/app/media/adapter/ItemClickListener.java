package app.media.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Import only the left-out kind needs.
/*
import app.picker.ValuePicker;
*/

import com.norderel.addmusictovideo.model.Tag;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import videoeditor.preview.BackgroundAdapter;

/**
 * Click handler shared by two adapters. Type 0 expects a TagAdapter and any other type a
 * BackgroundAdapter; a mismatched pair throws ClassCastException on click.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TagAdapter tagAdapter = (TagAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(tagAdapter, "this$0");
                // hasFiles is evaluated again here, so the offset follows the directory's state at
                // click time.
                boolean hasFiles = tagAdapter.hasFiles();
                ArrayList<Tag> arrayList = tagAdapter.tags;
                int position = this.position;
                Tag tag;
                if (hasFiles) {
                    // The first item is the extra entry and carries no tag
                    if (position == 0) {
                        tag = null;
                    } else {
                        // With the extra entry shown, position 3 maps to tags index 2.
                        position--;
                        tag = (Tag) arrayList.get(position);
                    }
                } else {
                    tag = (Tag) arrayList.get(position);
                }
                // The listener receives null for the extra entry, so it must accept a null tag.
                tagAdapter.clickListener.invoke(tag);
                return;
            }
            // Other kinds: media3 player-control speed list internals that nothing here starts; no public API (left out).
            /*
            default: {
                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) this.adapter;
                int selectedIndex = backgroundAdapter.selectedIndex;
                int position = this.position;
                ValuePicker picker = (ValuePicker) backgroundAdapter.owner;
                // Clicking the already selected entry keeps the current value, but the popup is
                // dismissed either way.
                if (position != selectedIndex) {
                    // The adapter's listener field must hold a float array with an entry for every
                    // position.
                    ValuePicker.applyValue(picker, ((float[]) backgroundAdapter.listener)[position]);
                }
                picker.popup.dismiss();
                return;
            }
            */
        }
    }
}
