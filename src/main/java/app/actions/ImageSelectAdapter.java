/*
 * Backs a RecyclerView of Image items in one of two modes, picked by the constructor overload:
 * mode 0 inflates ImageItemViewHolder rows and allows multiple picks, and mode 1 inflates
 * SelectedImageViewHolder rows and does not. Drag support comes through HolderBindingContract.
 * onItemMove reorders the shared items list by adjacent swaps, canDropOver hit-tests a point
 * against a row's thumbnail container, and notifyListChanged reports the reordered list through
 * onItemsChanged. Binding loads each image by URL with Glide and attaches an ItemClickAction,
 * which reads items, allowMultiple and both callbacks back from this adapter.
 */
package app.actions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.drag.HolderBindingContract;
import app.images.ImageListCallback;
import app.util.view.ViewInflater;
import app.selected.SelectedImageViewHolder;

import com.norderel.addmusictovideo.model.Image;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSelectAdapter extends RecyclerView.Adapter implements HolderBindingContract {
    /**
     * Holds 0 or 1, fixed by the constructor; the overrides switch on it, and in several of them
     * the two branches do identical work.
     */
    public final int kind;
    public final Context context;
    /**
     * Read by ItemClickAction: when this is false and the list holds exactly one item, a click
     * shows a toast and the selection does not change.
     */
    public final boolean allowMultiple;
    /**
     * Receives the whole items list when notifyListChanged runs and after each click that changes
     * a selection count.
     */
    public final Function1 onItemsChanged;
    /**
     * Receives the clicked row's position, boxed as an Integer, after that row is reported
     * removed.
     */
    public final Function1 onSelectionChanged;
    /**
     * Public and reassignable; each method reads the field at call time, so positions and ids
     * refer to whatever list is currently stored. Elements are cast to Image.
     */
    public ArrayList items;

    public ImageSelectAdapter(FragmentActivity fragmentActivity, ImageSelectCallback imageSelectCallback, ImageSelectCallback imageSelectCallback2) {
        super();
        this.kind = 0;
        this.context = fragmentActivity;
        this.allowMultiple = true;
        this.onItemsChanged = imageSelectCallback;
        this.onSelectionChanged = imageSelectCallback2;
        this.items = new ArrayList<>();
        // getItemId returns each Image's id, so RecyclerView can match rows across changes by id
        // and not by position.
        this.setHasStableIds(true);
    }

    /**
     * Mode 1 constructor: single-select rows built from SelectedImageViewHolder; otherwise it
     * matches the mode 0 constructor.
     */
    public ImageSelectAdapter(FragmentActivity fragmentActivity, ImageListCallback imageListCallback, ImageListCallback imageListCallback2) {
        super();
        this.kind = 1;
        this.context = fragmentActivity;
        this.allowMultiple = false;
        this.onItemsChanged = imageListCallback;
        this.onSelectionChanged = imageListCallback2;
        this.items = new ArrayList<>();
        this.setHasStableIds(true);
    }

    private final void noOpOnPosition(int position) {}

    private final void noOpOnIndex(int index) {}

    /**
     * Moves the element at fromPosition to toPosition through a chain of adjacent swaps, shifting
     * the elements in between by one. Example: moving from 1 to 3 swaps (1,2) then (2,3). Moving
     * from 3 to 1 sets stop to 2, swaps (3,2) then (2,1), and returns once fromPosition equals
     * stop. Only the list changes here; no adapter notification is sent.
     */
    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        switch (this.kind) {
            case 0:
                if (fromPosition < toPosition) {
                    int next;
                    for (; fromPosition < toPosition; fromPosition = next) {
                        ArrayList items = this.items;
                        next = fromPosition + 1;
                        Collections.swap(items, fromPosition, next);
                    }
                } else {
                    // The last swap puts the element at stop minus one, which is toPosition. When
                    // both positions are equal, stop exceeds fromPosition and no swap happens.
                    int stop = toPosition + 1;
                    if (stop <= fromPosition) {
                        while (true) {
                            Collections.swap(this.items, fromPosition, fromPosition - 1);
                            if (fromPosition == stop) {
                                return;
                            }
                            fromPosition--;
                        }
                    }
                }
                return;
            default:
                if (fromPosition < toPosition) {
                    int next;
                    for (; fromPosition < toPosition; fromPosition = next) {
                        ArrayList items = this.items;
                        next = fromPosition + 1;
                        Collections.swap(items, fromPosition, next);
                    }
                } else {
                    int stop = toPosition + 1;
                    if (stop <= fromPosition) {
                        while (true) {
                            Collections.swap(this.items, fromPosition, fromPosition - 1);
                            if (fromPosition == stop) {
                                return;
                            }
                            fromPosition--;
                        }
                    }
                }
                return;
        }
    }

    /**
     * getLeft and getTop are relative to the container's parent, so x and y have to be given in
     * that same frame.
     */
    @Override
    public final boolean canDropOver(RecyclerView.ViewHolder viewHolder, int x, int y) {
        switch (this.kind) {
            case 0: {
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(imageItemViewHolder, "holder");
                View container = imageItemViewHolder.thumbnailContainer;
                int width = container.getWidth();
                int height = container.getHeight();
                int left = container.getLeft();
                int top = container.getTop();
                // The bounds are half-open: with left 10 and width 100, x from 10 through 109
                // counts as inside and 110 does not.
                return x >= left && x < left + width && y >= top && y < top + height;
            }
            default: {
                SelectedImageViewHolder selectedHolder = (SelectedImageViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(selectedHolder, "holder");
                View container = selectedHolder.thumbnailContainer;
                int width = container.getWidth();
                int height = container.getHeight();
                int left = container.getLeft();
                int top = container.getTop();
                return x >= left && x < left + width && y >= top && y < top + height;
            }
        }
    }

    /**
     * Does nothing beyond the cast, which throws ClassCastException if the holder is not of this
     * mode's type.
     */
    @Override
    public final void onItemClear(RecyclerView.ViewHolder viewHolder) {
        switch (this.kind) {
            case 0: {
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) viewHolder;
                return;
            }
            default: {
                SelectedImageViewHolder selectedHolder = (SelectedImageViewHolder) viewHolder;
                return;
            }
        }
    }

    @Override
    public final void onItemSelected(int position) {
        int currentKind = this.kind;
    }

    /**
     * Ignores all three arguments and hands the current list to onItemsChanged.
     */
    @Override
    public final void notifyListChanged(int fromPosition, int toPosition, boolean result) {
        switch (this.kind) {
            case 0: {
                ArrayList items = this.items;
                this.onItemsChanged.invoke(items);
                return;
            }
            default: {
                ArrayList items = this.items;
                this.onItemsChanged.invoke(items);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                return ((Image) this.items.get(position)).getId();
            default:
                return ((Image) this.items.get(position)).getId();
        }
    }

    /**
     * Both modes fetch the Image at position, load its URL with Glide with a fallback drawable on
     * error, and attach an ItemClickAction that captures this adapter, the image and the position
     * at bind time.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0: {
                ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(imageItemViewHolder, "holder");
                Object object = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                Image image = (Image) object;
                ((RequestBuilder) Glide.with(this.context).load(image.getUrl()).error(2131232891)).into(imageItemViewHolder.selectIcon);
                // Click kind 0 goes with mode 0 here, and kind 2 goes with mode 1 below;
                // ItemClickAction runs the same code for both.
                ItemClickAction clickAction = new ItemClickAction(this, image, position, 0);
                com.bumptech.glide.c_2.w(imageItemViewHolder.thumbnail, clickAction);
                return;
            }
            default: {
                SelectedImageViewHolder selectedHolder = (SelectedImageViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(selectedHolder, "holder");
                Object object = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                Image image = (Image) object;
                ((RequestBuilder) Glide.with(this.context).load(image.getUrl()).error(2131232891)).into(selectedHolder.selectIcon);
                ItemClickAction clickAction = new ItemClickAction(this, image, position, 2);
                com.bumptech.glide.c_2.w(selectedHolder.thumbnail, clickAction);
                return;
            }
        }
    }

    /**
     * viewType is ignored: the layout and holder class depend only on kind, so all rows of one
     * adapter share one type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558650, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new ImageItemViewHolder(view);
            }
            default: {
                View view = ViewInflater.inflate(viewGroup, "parent", 2131558649, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new SelectedImageViewHolder(view);
            }
        }
    }
}
