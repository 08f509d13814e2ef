/*
 * Grid span sizes for NativeAdAdapter rows, based on whether each WrapData row carries data.
 */
package app.media;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;
public final class ItemTypeResolver extends SpanSizeLookup {
    public final NativeAdAdapter adapter;

    public ItemTypeResolver(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int i) {
        int result;
        try {
            // items without data take 3, everything else 1
            result = ((WrapData) this.adapter.items.get(i)).data == null ? 3 : 1;
        } catch (Exception e) {
            // Any failure, such as an out-of-range position or a row that is not a WrapData, falls
            // back to span 1.
            result = 1;
        }
        return result;
    }
}
