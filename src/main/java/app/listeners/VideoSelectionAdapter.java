/*
 * Extends the video list adapter with multi-selection: each bound row shows its 1-based place in
 * the ordered selectedVideos list and an overlay whose visibility depends on whether the video is
 * picked. The base adapter is given an empty action, and clicks go instead to an ItemClickHandler
 * built on each bind from the video and this adapter. Either constructor ends with a two-argument
 * toggleHandler, wrapping a one-argument callback when that is what it gets.
 */
package app.listeners;

import android.content.Context;
import android.widget.FrameLayout;

import com.norderel.addmusictovideo.model.Video;

import app.adapter2.ItemClickHandler;
import app.player2.MediaPlaybackController;
import app.ui.binding.VideoItemBinding;

import androidx.viewbinding.ViewBinding;

import ui.popup.TooltipController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionHelpers;

import java.util.ArrayList;

public final class VideoSelectionAdapter extends VideoAdapter {
    public final Function1 clickHandler;
    public final Function2 toggleHandler;
    /**
     * Kept in pick order; a video's index here plus one is the number drawn on its row.
     */
    public final ArrayList selectedVideos;

    public VideoSelectionAdapter(TooltipController tooltipController, MediaPlaybackController mediaPlaybackController, SelectVideoCallback selectVideoCallback) {
        super(tooltipController, mediaPlaybackController, EmptyVideoAction.instance);
        this.clickHandler = EmptyVideoAction.instance;
        this.toggleHandler = selectVideoCallback;
        this.selectedVideos = new ArrayList();
    }

    /** The multi-select picker's form: a tap hands the video to onToggle, which updates the picks. */
    public VideoSelectionAdapter(TooltipController tooltipController, MediaPlaybackController mediaPlaybackController, Function1 onToggle) {
        super(tooltipController, mediaPlaybackController, EmptyVideoAction.instance);
        this.clickHandler = EmptyVideoAction.instance;
        // Adapts the one-argument callback to the two-argument form by ignoring the first argument
        // and passing the video on.
        this.toggleHandler = (selected, video) -> onToggle.invoke(video);
        this.selectedVideos = new ArrayList();
    }

    /** The picked videos, under the name the picker screen reads them by. */
    public final ArrayList getSelectedItems() {
        return selectedVideos;
    }

    @Override
    public final void bindVideo(VideoItemBinding videoItemBinding, Video video, int i, Context context) {
        Intrinsics.checkNotNullParameter(videoItemBinding, "binding");
        super.bindVideo(videoItemBinding, video, i, context);

        ArrayList selected = this.selectedVideos;

        Intrinsics.checkNotNullParameter(selected, "<this>");

        // position in the selection order, 1-based
        String order = String.valueOf(selected.indexOf(video) + 1);
        // Example: the third picked video has index 2 and shows "3"; an unpicked one has index -1
        // and shows "0".
        videoItemBinding.tvCount.setText(order);

        // Picked videos pass the overlay to d_2.J and all others to d_2.v.
        boolean isSelected = CollectionHelpers.contains(selected, video);

        FrameLayout selectedLayout = videoItemBinding.selectedLayout;
        Intrinsics.checkNotNullExpressionValue(selectedLayout, "selectedLayout");
        if (isSelected) {
            com.bumptech.glide.d_2.J(selectedLayout);
        } else {
            com.bumptech.glide.d_2.v(selectedLayout);
        }

        // Built on every bind so the listener carries the video now in this row, not one from an
        // earlier use of a recycled row.
        ItemClickHandler clickListener = new ItemClickHandler(4, video, this);
        videoItemBinding.root.setOnClickListener(clickListener);
    }

    @Override
    public final void bindItem(ViewBinding binding, Object item, int position, Context context) {
        // Generic entry point; a binding or item of another type throws ClassCastException at the
        // casts.
        this.bindVideo((VideoItemBinding)binding, (Video)item, position, context);
    }
}
