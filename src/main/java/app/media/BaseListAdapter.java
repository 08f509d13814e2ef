/*
 * Generic RecyclerView adapter that keeps its rows in one list and leaves view creation and
 * binding to subclasses through createBinding and bindItem. onCreateViewHolder wraps each new
 * binding in a BindingViewHolder. onBindViewHolder looks up the row at the position and calls
 * bindItem with the root view's context. When clicks are enabled, it also attaches an
 * ItemClickAction to the row's root. replaceItems swaps the whole list and redraws every row.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.actions.ItemClickAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter extends Adapter {
    public final List items = new ArrayList();
    public final boolean clickEnabled;
    /**
     * Defaults to NoOpBindingFunction.instance, which only checks its binding argument and returns
     * Unit.
     */
    public Function3 bindAction = NoOpBindingFunction.instance;

    /**
     * Bit 2 of otherParams forces clickEnabled to false whatever was passed. For example,
     * otherParams 3 gives false, and otherParams 1 keeps the argument.
     */
    public BaseListAdapter(boolean clickEnabled, int otherParams) {
        clickEnabled = (otherParams & 2) != 0 ? false : clickEnabled;
        this.clickEnabled = clickEnabled;
        new ArrayList();
    }

    public abstract ViewBinding createBinding(ViewGroup parent);

    public abstract void bindItem(ViewBinding binding, Object data, int position, Context context);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void replaceItems(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // The input is copied before the clear, so passing the adapter's own items list still
        // refills it instead of leaving it empty.
        ArrayList newItems = new ArrayList((Collection) dataList);
        List currentList = items;
        new ArrayList((Collection) currentList);
        currentList.clear();
        currentList.addAll(newItems);
        // Redraws all rows at once, with no per-item change animations.
        this.notifyDataSetChanged();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder(createBinding(parent));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        BindingViewHolder baseHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(baseHolder, "holder");
        // position must lie within items, or get throws IndexOutOfBoundsException.
        Object item = this.items.get(position);
        ViewBinding views = baseHolder.binding;
        Context context = views.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        bindItem(views, item, position, context);
        // The click action receives the position as it was at bind time, together with the holder.
        if (clickEnabled) {
            View viewFinder = views.getRoot();
            Intrinsics.checkNotNullExpressionValue(viewFinder, "getRoot(...)");
            com.bumptech.glide.c_2.w(viewFinder, new ItemClickAction(this, position, baseHolder));
        }
    }
}
