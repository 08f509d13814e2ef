/*
 * Pairs a RecyclerView adapter with an optional payload; the only constructor takes the adapter
 * and leaves the payload null.
 */
package app.adapter3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterHolder {
    @NonNull
    public final RecyclerView.Adapter adapter;
    @Nullable
    public final Object payload;

    public AdapterHolder(@NonNull RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        this.payload = null;
    }
}
