/*
 * Grid span lookup: a Tag item spans tagViewType columns and every other item spans one. Any
 * failure reading the list, such as an index out of range, also gives 1. For example, with
 * tagViewType 3, a Tag at position 2 takes three columns.
 */
package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import com.norderel.addmusictovideo.model.Tag;

import java.util.List;

/** Returns the configured value for {@link Tag} items and 1 for everything else. */
public final class TagViewTypeSelector extends SpanSizeLookup {

    public final List<Object> items;

    public final int tagViewType;

    public TagViewTypeSelector(List<Object> list, int i) {
        this.items = list;
        this.tagViewType = i;
    }

    @Override
    public final int getSpanSize(int i) {
        try {
            Object obj = this.items.get(i);
            if (obj instanceof Tag) {
                return this.tagViewType;
            }
            return 1;
        } catch (Exception unused) {
            return 1;
        }
    }
}
