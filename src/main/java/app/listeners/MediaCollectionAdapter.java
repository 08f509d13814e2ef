/*
 * Backs a PowerSpinner dropdown with a RecyclerView list that shows either albums (mode 0) or
 * image collections (any other mode), each row drawn from the first item's thumbnail, a name and
 * an item count. submitItems replaces the list, and onCreateViewHolder inflates a row and hooks an
 * ItemClickHandler holding the holder and this adapter. selectItem records the chosen position,
 * reports it to the spinner and hands the previous and new item to the selection listener.
 * selectedIndex is state shared with the spinner: it starts from the spinner's own selection and
 * is read and written through getIndex and setIndex.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.norderel.addmusictovideo.model.Album;
import com.norderel.addmusictovideo.model.Image;
import com.norderel.addmusictovideo.model.ImageCollection;
import com.norderel.addmusictovideo.model.Video;

import app.adapter2.ItemClickHandler;
import app.ui.binding.ItemRowBinding;

import kotlin.jvm.internal.Intrinsics;

import app.videowriter.AlbumSelectionHandler;

import spinner.SelectionListener;
import spinner.Selectable;

import app.images.ImageCollectionViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MediaCollectionAdapter extends RecyclerView.Adapter implements Selectable {
    /**
     * Holds Album objects in mode 0 and ImageCollection objects otherwise; each branch casts on
     * read, so a list of the other type throws ClassCastException when it is bound or selected.
     */
    public final ArrayList items;
    public final PowerSpinnerView spinner;
    /**
     * Cast to AlbumSelectionHandler both in selectItem and in getOnSpinnerItemSelectedListener, so
     * any other SelectionListener implementation fails there with ClassCastException.
     */
    public SelectionListener selectionListener;
    /**
     * -1 stands for no selection; selectItem turns it into a null previous item instead of
     * indexing the list.
     */
    public int selectedIndex;

    /**
     * Chooses the branch of every switch below: 0 for albums, any other value for image
     * collections; it is fixed at construction.
     */
    public final int mode;

    // The PowerSpinner adapter's index, view and item listener over the fields above.
    @Override
    public int getIndex() {
        return selectedIndex;
    }

    @Override
    public void setIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public PowerSpinnerView getSpinnerView() {
        return spinner;
    }

    @Override
    public OnSpinnerItemSelectedListener<Object> getOnSpinnerItemSelectedListener() {
        // Null until setSelectionListener supplies a listener; after that, the handler's own
        // listener field is handed to the spinner.
        return selectionListener == null ? null : ((AlbumSelectionHandler) selectionListener).listener;
    }

    /** submitItems under the name the video picker calls. */
    public final void requestUpdateItems(List list) {
        submitItems(list);
    }

    public MediaCollectionAdapter(PowerSpinnerView powerSpinnerView, int i) {
        super();
        this.mode = i;

        this.items = new ArrayList();
        // Starts from the spinner's current choice, so the first selectItem reports that index as
        // the previous one.
        this.selectedIndex = powerSpinnerView.getSelectedIndex();
        this.spinner = powerSpinnerView;
    }

    @Override
    public final void submitItems(List list) {
        // Both branches replace the whole list and call notifyDataSetChanged, which redraws every
        // row because no per-item change is computed; a null list fails the not-null check before
        // anything is cleared.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "itemList");
                this.items.clear();
                this.items.addAll((Collection) list);
                this.notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "itemList");
                this.items.clear();
                this.items.addAll((Collection) list);
                this.notifyDataSetChanged();
        }
    }


    @Override
    public final void selectItem(int i) {
        switch (this.mode) {
            case 0:
                // An index outside 0..size-1 throws IndexOutOfBoundsException here, before
                // selectedIndex or the spinner changes.
                Object object = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                Album album = (Album) object;
                // The old index is saved before it is overwritten so the listener can receive both
                // the old and the new choice.
                int previousAlbumIndex = this.selectedIndex;
                this.selectedIndex = i;
                this.spinner.notifyItemSelected(i, "");
                if (this.selectionListener != null) {
                    Integer num = previousAlbumIndex;
                    // Example: a first pick at index 2 with selectedIndex -1 reports (-1, null,
                    // items[2], 2); picking 0 next reports (2, items[2], items[0], 0).
                    if (num.intValue() == -1) {
                        num = null;
                    }

                    Album album2;
                    if (num != null) {
                        album2 = (Album) this.items.get(previousAlbumIndex);
                    } else {
                        album2 = null;
                    }

                    AlbumSelectionHandler albumSelectionHandler = (AlbumSelectionHandler) this.selectionListener;
                    // Runs after the spinner is notified, and only when a listener is set; without
                    // one the selection is still stored and shown.
                    albumSelectionHandler.onItemSelected(previousAlbumIndex, album2, album, i);
                }
                break;

            default:
                // image collection select

                Object item = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                ImageCollection albumCollection = (ImageCollection) item;
                // Same sequence as the album branch: save the old index, store the new one, notify
                // the spinner, then report the old and new collections.
                int previousIndex = this.selectedIndex;
                this.selectedIndex = i;
                this.spinner.notifyItemSelected(i, "");
                if (this.selectionListener != null) {
                    Integer num = previousIndex;
                    if (num.intValue() == -1) {
                        num = null;
                    }

                    ImageCollection oldItem;
                    if (num != null) {
                        oldItem = (ImageCollection) this.items.get(previousIndex);
                    } else {
                        oldItem = null;
                    }

                    AlbumSelectionHandler albumSelectionHandler = (AlbumSelectionHandler) this.selectionListener;
                    albumSelectionHandler.onItemSelected(previousIndex, oldItem, albumCollection, i);
                }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();

            default:
                return this.items.size();
        }
    }

    @Override
    public final void setSelectionListener(SelectionListener selectionListener) {
        switch (mode) {
            case 0:
                this.selectionListener = selectionListener;
                break;
            default:
                this.selectionListener = selectionListener;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                // The cast relies on onCreateViewHolder in the same mode having built an
                // AlbumViewHolder.
                AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
                Intrinsics.checkNotNullParameter(albumViewHolder, "holder");
                Object object = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                Album album = (Album) object;
                ItemRowBinding binding = albumViewHolder.binding;

                try {
                    // The thumbnail is the first video's URL; an album with no videos throws at
                    // get(0), the catch prints the trace, and the name and count are then not set
                    // in this call.
                    RequestBuilder request = (RequestBuilder) Glide.with(albumViewHolder.itemView.getContext()).load(((Video) album.getVideos().get(0)).getUrl()).error(2131232705);

                    AppCompatImageView footerView = (AppCompatImageView) binding.footerView;
                    request.into(footerView);
                    TextView headerView = (TextView) binding.headerView;
                    headerView.setText(album.getName());
                    // The label shows the album's video count, for example "12" for twelve videos.
                    binding.labelText.setText(String.valueOf(album.getVideos().size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                ImageCollectionViewHolder imageCollectionVH = (ImageCollectionViewHolder) holder;
                Intrinsics.checkNotNullParameter(imageCollectionVH, "holder");
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                ImageCollection imageCollection = (ImageCollection) item;
                // Needs at least one image: get(0) sits outside any try here, so an empty
                // collection throws out of onBindViewHolder.
                RequestBuilder request = (RequestBuilder) Glide.with(imageCollectionVH.itemView.getContext()).load(((Image) imageCollection.getImages().get(0)).getUrl()).error(2131232705);

                ItemRowBinding imageCollectionVHBinding = imageCollectionVH.binding;
                AppCompatImageView footerView = (AppCompatImageView) imageCollectionVHBinding.footerView;
                request.into(footerView);
                TextView titleText = (TextView) imageCollectionVHBinding.headerView;
                titleText.setText(imageCollection.getName());
                // Count of images in the collection, shown as plain digits.
                String imageSize = String.valueOf(imageCollection.getImages().size());
                TextView labelText = imageCollectionVHBinding.labelText;
                labelText.setText(imageSize);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Both modes inflate the same row layout through inflateSecond; only the holder
                // class and the handler code differ.
                ItemRowBinding inflate = ItemRowBinding.inflateSecond(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                // The click listener is attached once per holder here, not in onBindViewHolder,
                // and gets both the holder and this adapter.
                AlbumViewHolder albumViewHolder = new AlbumViewHolder(inflate);
                ((LinearLayoutCompat) albumViewHolder.binding.root).setOnClickListener(new ItemClickHandler(3, albumViewHolder, this));
                return albumViewHolder;

            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemRowBinding binding = ItemRowBinding.inflateSecond(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                ImageCollectionViewHolder imageCollection_VH = new ImageCollectionViewHolder(binding);
                LinearLayoutCompat rootView = (LinearLayoutCompat) imageCollection_VH.binding.root;
                // Same pattern as the album branch, with its own handler code for image-collection
                // rows.
                ItemClickHandler clickListener = new ItemClickHandler(15, imageCollection_VH, this);
                rootView.setOnClickListener(clickListener);
                return imageCollection_VH;
        }
    }
}
