/*
 * Click handler built for each bound row. It holds the owning adapter, the row's position, and
 * either that row's Image or its BindingViewHolder. Kinds 0 and 2 come from ImageSelectAdapter and
 * run the same code. Unless the adapter is single-select and has exactly one item, they lower the
 * image's selection count by one and copy the new count to every item with the same id. They then
 * report the list and the position, and mark the row removed. Kind 1 comes from BaseListAdapter
 * and forwards the row's item, binding and position to that adapter's bindAction.
 */
package app.actions;

import kotlin.jvm.functions.Function3;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.BaseListAdapter;
import app.media.BindingViewHolder;
import app.billing.ToastUtils;

import com.norderel.addmusictovideo.model.Image;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function1 {
    public final int kind;
    public final int position;
    public final Object item;
    public final RecyclerView.Adapter owner;

    /**
     * kind is the last argument, so the 0 or 2 passed in by ImageSelectAdapter picks the branch in
     * invoke.
     */
    public ItemClickAction(RecyclerView.Adapter adapter, Image image, int n, int n2) {
        super(1);
        this.kind = n2;
        this.owner = adapter;
        this.item = image;
        this.position = n;
    }

    /**
     * Always kind 1; here item holds the view holder, not an Image.
     */
    public ItemClickAction(BaseListAdapter adapter, int n, BindingViewHolder host) {
        super(1);
        this.kind = 1;
        this.owner = adapter;
        this.position = n;
        this.item = host;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) object, "it");
                ImageSelectAdapter adapter = (ImageSelectAdapter) this.owner;
                // Single-select guard: a list of exactly one item shows a toast, and the counts
                // and callbacks stay untouched.
                if (!adapter.allowMultiple && adapter.items.size() == 1) {
                    ToastUtils.show(2131952079, adapter.context);
                } else {
                    Image image = (Image) this.item;
                    // The count never drops below zero: 3 becomes 2, while 0 stays 0 and is still
                    // copied to the matching items.
                    if (image.getNumberSelect() > 0) {
                        image.setNumberSelect(image.getNumberSelect() - 1);
                    }
                    for (Image other : (ArrayList<Image>) adapter.items) {
                        if (other.getId() == image.getId()) {
                            other.setNumberSelect(image.getNumberSelect());
                        }
                    }
                    ArrayList items = adapter.items;
                    adapter.onItemsChanged.invoke(items);
                    int position = this.position;
                    // position was captured at bind time and is not read again from the holder.
                    adapter.notifyItemRemoved(position);
                    Integer removedPosition = position;
                    adapter.onSelectionChanged.invoke(removedPosition);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) object, "it");
                BaseListAdapter adapter = (BaseListAdapter) this.owner;
                Function3 bindAction = adapter.bindAction;
                List items = adapter.items;
                int position = this.position;
                // items.get also uses the captured position, so a position past the end of the
                // list throws.
                bindAction.invoke(items.get(position), ((BindingViewHolder) this.item).binding, position);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((View) object, "it");
                ImageSelectAdapter adapter = (ImageSelectAdapter) this.owner;
                if (!adapter.allowMultiple && adapter.items.size() == 1) {
                    ToastUtils.show(2131952079, adapter.context);
                } else {
                    Image image = (Image) this.item;
                    if (image.getNumberSelect() > 0) {
                        image.setNumberSelect(image.getNumberSelect() - 1);
                    }
                    for (Image other : (ArrayList<Image>) adapter.items) {
                        if (other.getId() == image.getId()) {
                            other.setNumberSelect(image.getNumberSelect());
                        }
                    }
                    ArrayList items = adapter.items;
                    adapter.onItemsChanged.invoke(items);
                    int position = this.position;
                    adapter.notifyItemRemoved(position);
                    Integer removedPosition = position;
                    adapter.onSelectionChanged.invoke(removedPosition);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
