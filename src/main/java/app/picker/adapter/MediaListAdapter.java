/*
 * Lists media for the picker on top of NativeAdAdapter: Audio rows when viewType is 0, Video tiles
 * for any other value. createItemHolder builds the binding and checks each required child view;
 * bindItem fills it from the entity and wires taps. Checkbox and row taps reach onItemClick
 * through AudioClickListener or VideoClickListener, the more button goes through
 * ItemClickListener, and long press goes through AudioLongClickListener when longPressEnabled is
 * set. Span count, ad step and first ad index come from constants fixed in the constructor.
 * getSelectedItems filters the items from collectLoadedAds by isSelected, and hasSelection and
 * hasSelectedItems build on it.
 */
package app.picker.adapter;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.actions.ItemClickListener;
import app.audiosearch.AudioLongClickListener;
import app.media.NativeAdAdapter;
import app.ui.binding.AudioItemBinding;
import app.ui.binding.VideoItemBinding;
import app.util.TimeFormatter;

import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;
import java.util.ArrayList;

public final class MediaListAdapter extends NativeAdAdapter {
    public boolean unusedFlag;
    /**
     * Read on each bind; only when true is a long-press listener attached.
     */
    public boolean longPressEnabled;
    /**
     * Decides which of the more button and the checkbox gets which of the two helper calls in
     * bindItem; the two always get opposite calls.
     */
    public boolean moreButtonFirst;
    /**
     * 0 picks audio rows and any other value picks video, while the constructor splits on 1
     * instead, so a value such as 2 gives video rows with the audio constants.
     */
    public final int viewType;
    /**
     * Receives the Audio or Video for both checkbox and row taps.
     */
    public final Function1 onItemClick;
    public final Function2 onMoreClick;
    public final Function1 onSelectionChanged;
    /**
     * Returned by getFirstAdIndex: 6 when viewType is 1, 2 otherwise.
     */
    public final int spanCount2;
    /**
     * Returned by getAdStep: 19 when viewType is 1, 7 otherwise.
     */
    public final int itemHeight;
    /**
     * Returned by getSpanCount; 2 for every viewType.
     */
    public final int spacing;

    @Override
    public final ViewBinding createItemHolder(ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                View view = x.a_2.a(parent, "parent", R.layout.item_audio, parent, false);
                // Lookups run in order with missingId moved ahead of each, so the exception names
                // the first absent child; if thumbnail is missing after checkBox, btnMore and
                // guideline2 were found, thumbnail's name is reported.
                int missingId = R.id.checkBox;
                MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    missingId = R.id.btnMore;
                    ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btnMore);
                    if (moreButton != null) {
                        missingId = R.id.guideline2;
                        // guideline2 must exist in the layout although the binding does not keep
                        // it.
                        Guideline g = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline2);
                        if (g != null) {
                            missingId = R.id.thumbnail;
                            RoundedImageView thumbnail = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                            if (thumbnail != null) {
                                missingId = R.id.tvDate;
                                TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                if (tvDate != null) {
                                    missingId = R.id.tvDuration;
                                    TextView tvDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tvDuration);
                                    if (tvDuration != null) {
                                        missingId = R.id.tvName;
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                        if (tvName != null) {
                                            // The item_audio root must be a ConstraintLayout for
                                            // this cast to succeed.
                                            return new AudioItemBinding((ConstraintLayout) view, checkBox, moreButton, thumbnail, tvDate, tvDuration, tvName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                String id = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
            default: {
                View view = x.a_2.a(parent, "parent", R.layout.item_video, parent, false);
                // Same checking order for the video layout, whose root must be a CardView.
                int missingId = R.id.checkBox;
                MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    missingId = R.id.btnMore;
                    ImageView btnMore = (ImageView) ViewBindings.findChildViewById(view, R.id.btnMore);
                    if (btnMore != null) {
                        missingId = R.id.frmDuration;
                        FrameLayout frmDuration = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frmDuration);
                        if (frmDuration != null) {
                            missingId = R.id.videoThumbnail;
                            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.videoThumbnail);
                            if (thumbnail != null) {
                                missingId = R.id.selectedLayout;
                                FrameLayout selectedLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.selectedLayout);
                                if (selectedLayout != null) {
                                    missingId = R.id.videoDuration;
                                    TextView tvDuration = (TextView) ViewBindings.findChildViewById(view, R.id.videoDuration);
                                    if (tvDuration != null) {
                                        return new VideoItemBinding((CardView) view, checkBox, btnMore, frmDuration, thumbnail, selectedLayout, tvDuration);
                                    }
                                }
                            }
                        }
                    }
                }

                String id = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
        }
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object entity, int position, Context context) {
        switch (this.viewType) {
            case 0: {
                AudioItemBinding audioItemBinding = (AudioItemBinding) viewBinding;
                final Audio audio = (Audio) entity;
                Intrinsics.checkNotNullParameter(audioItemBinding, "binding");
                // A null entity leaves the view as it was: no text, image or listener is changed.
                if (audio != null) {
                    // Used only for its last-modified time; File.lastModified returns 0 when the
                    // file does not exist.
                    File file = new File(audio.getUrl());
                    audioItemBinding.titleText.setText(audio.getName());
                    String durationText = TimeFormatter.formatDuration(audio.getDuration());
                    audioItemBinding.durationText.setText(durationText);
                    String dateText = android.support.v4.media.session.b_2.r(file.lastModified());
                    audioItemBinding.dateText.setText(dateText);
                    // Both the checkbox and the row's selected state follow the audio's isSelected
                    // flag.
                    boolean selected = audio.isSelected();
                    MaterialCheckBox checkBox = audioItemBinding.checkBox;
                    checkBox.setChecked(selected);
                    boolean itemSelected = audio.isSelected();
                    View item = audioItemBinding.root;
                    item.setSelected(itemSelected);
                    RequestBuilder request = Glide.with(context)
                            .load(audio.getUrl());
                    // loading_img serves as both placeholder and error image for the thumbnail.
                    RequestBuilder thumbnailRequest = (RequestBuilder) ((RequestBuilder) request
                            .placeholder(R.drawable.loading_img))
                            .error(R.drawable.loading_img);
                    thumbnailRequest.into(audioItemBinding.thumbnail);
                    View btnMore = audioItemBinding.moreButton;
                    // The two branches mirror each other, so flipping moreButtonFirst swaps the
                    // treatment of the more button and the checkbox.
                    if (this.moreButtonFirst) {
                        Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
                        d_2.v(btnMore);
                        d_2.J(checkBox);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
                        d_2.J(btnMore);
                        d_2.v(checkBox);
                    }

                    // Checkbox and row taps both only forward the item to onItemClick; this
                    // adapter never changes isSelected itself, so the checkbox shows the new state
                    // only after the item is rebound.
                    checkBox.setOnClickListener(new AudioClickListener(this, audio, 0));
                    // The more button passes the item together with its position; the video branch
                    // does the same with 7 in place of 6.
                    btnMore.setOnClickListener(new ItemClickListener(this, audio, position, 6));
                    item.setOnClickListener(new AudioClickListener(this, audio, 1));
                    if (this.longPressEnabled) {
                        item.setOnLongClickListener(new AudioLongClickListener(this, audio, 1));
                    }
                }

                return;
            }
            default: {
                VideoItemBinding videoItemBinding = (VideoItemBinding) viewBinding;
                final Video video = (Video) entity;
                Intrinsics.checkNotNullParameter(videoItemBinding, "binding");
                // Same rule as audio: a null entity changes nothing.
                if (video != null) {
                    String durationText = TimeFormatter.formatDuration(video.getDuration());
                    videoItemBinding.durationText.setText(durationText);
                    RequestBuilder request = Glide.with(context)
                            .load(video.getUrl());
                    RequestBuilder thumbnailRequest = (RequestBuilder) request
                            .error(R.drawable.vector_img_error);
                    thumbnailRequest.into(videoItemBinding.thumbnail);
                    View item = videoItemBinding.root;
                    item.setSelected(video.isSelected());
                    MaterialCheckBox checkBox = videoItemBinding.checkBox;
                    checkBox.setChecked(video.isSelected());
                    FrameLayout selectedLayout = videoItemBinding.selectedLayout;
                    // The selectedLayout overlay follows isSelected, alongside the checkbox and
                    // the root's selected state.
                    if (video.isSelected()) {
                        Intrinsics.checkNotNullExpressionValue(selectedLayout, "selectedLayout");
                        d_2.J(selectedLayout);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(selectedLayout, "selectedLayout");
                        d_2.v(selectedLayout);
                    }

                    View btnMore = videoItemBinding.moreButton;
                    if (this.moreButtonFirst) {
                        Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
                        d_2.v(btnMore);
                        d_2.J(checkBox);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(btnMore, "btnMore");
                        d_2.J(btnMore);
                        d_2.v(checkBox);
                    }

                    checkBox.setOnClickListener(new VideoClickListener(this, video, 0));
                    item.setOnClickListener(new VideoClickListener(this, video, 1));
                    btnMore.setOnClickListener(new ItemClickListener(this, video, position, 7));
                    if (this.longPressEnabled) {
                        item.setOnLongClickListener(new AudioLongClickListener(this, video, 2));
                    }
                }

                return;
            }
        }
    }

    /**
     * Walks the items from collectLoadedAds and keeps those whose isSelected is true, in list
     * order; each item is cast to Audio or Video, so the list must hold only the kind matching
     * viewType. An empty list gives an empty result.
     */
    public final ArrayList getSelectedItems() {
        switch (this.viewType) {
            case 0: {
                Iterable items = collectLoadedAds();
                ArrayList selected = new ArrayList<>();
                for (Object item : items) {
                    if (((Audio) item).isSelected()) {
                        selected.add(item);
                    }
                }
                return selected;
            }
            default: {
                Iterable items = collectLoadedAds();
                ArrayList selected = new ArrayList<>();
                for (Object item : items) {
                    if (((Video) item).isSelected()) {
                        selected.add(item);
                    }
                }
                return selected;
            }
        }
    }

    /**
     * Stores the callbacks, then fixes the layout constants: viewType 1 gives first ad index 6, ad
     * step 19 and span count 2; any other value gives 2, 7 and 2.
     */
    public MediaListAdapter(Function1 OnItemClick, Function2 OnMore, Function1 OnSelectionChanged, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.onItemClick = OnItemClick;
                this.onMoreClick = OnMore;
                this.onSelectionChanged = OnSelectionChanged;
                this.spanCount2 = 6;
                this.itemHeight = 19;
                this.spacing = 2;
                return;
            default:
                this.onItemClick = OnItemClick;
                this.onMoreClick = OnMore;
                this.onSelectionChanged = OnSelectionChanged;
                this.spanCount2 = 2;
                this.itemHeight = 7;
                this.spacing = 2;
                return;
        }
    }

    @Override
    public final int getSpanCount() {
        // Both branches return the same field, so the span count is 2 whatever the viewType.
        switch (this.viewType) {
            case 0:
                return this.spacing;
            default:
                return this.spacing;
        }
    }

    @Override
    public final int getAdStep() {
        // Ad step: 19 when viewType is 1, 7 otherwise.
        switch (this.viewType) {
            case 0:
                return this.itemHeight;
            default:
                return this.itemHeight;
        }
    }

    @Override
    public final int getFirstAdIndex() {
        // First ad index: 6 when viewType is 1, 2 otherwise.
        switch (this.viewType) {
            case 0:
                return this.spanCount2;
            default:
                return this.spanCount2;
        }
    }

    /** Every data item (no ad rows), for select-all. */
    public final ArrayList getAllItems() {
        // Same source that getSelectedItems filters, with no filter applied.
        return collectLoadedAds();
    }

    public final boolean hasSelection() {
        // Builds the whole selected list just to test whether it is empty, so the cost grows with
        // the number of items.
        return !getSelectedItems().isEmpty();
    }

    public final boolean hasSelectedItems() {
        // Same answer as hasSelection.
        return hasSelection();
    }
}
