/*
 * Adapts Video items into a grid of card views on top of NativeAdAdapter, which calls
 * createItemHolder to inflate and check each item layout and bindItem to fill it. Binding sets the
 * duration text, loads the thumbnail with Glide, attaches a per-position TooltipTouchListener for
 * the tooltip controller and sets an ItemClickHandler for the video. The constructor also installs
 * a TimerHolder tied to this adapter on the shared TooltipController. The three layout getters
 * return fixed values.
 */
package app.listeners;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.adapter2.ItemClickHandler;

import app.media.NativeAdAdapter;

import app.player2.MediaPlaybackController;

import app.ui.binding.VideoItemBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Video;

import ui.popup.NoOpClickListener;
import ui.popup.TooltipController;
import ui.popup.TooltipTouchListener;

import app.timer.TimerHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.TimeFormatter;

import app.util.view.ViewInflater;

public class VideoAdapter extends NativeAdAdapter {
    public final Function1 onVideoClick;
    /**
     * Returned by getSpanCount. Despite the names, maxColumns is what getFirstAdIndex returns and
     * itemSize is what getAdStep returns.
     */
    public final int minColumns;
    public final int maxColumns;
    public final TooltipController host;
    public final MediaPlaybackController holder;
    public final int itemSize;

    public VideoAdapter(TooltipController tooltipController, MediaPlaybackController mediaPlaybackController,
            Function1 function1) {
        this.host = tooltipController;
        this.holder = mediaPlaybackController;
        this.onVideoClick = function1;
        this.minColumns = 3;
        this.maxColumns = 3;
        this.itemSize = 22;
        // Assigns to the controller's field, so building a second adapter on the same controller
        // replaces this one's TimerHolder.
        tooltipController.timerHolder = new TimerHolder(this, 13);
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int index, Context context) {
        // Relies on createItemHolder producing a VideoItemBinding and on items being Video or
        // null.
        bindVideo((VideoItemBinding) viewBinding, (Video) obj, index, context);
    }

    @Override
    public final int getSpanCount() {
        return this.minColumns;
    }

    @Override
    public final int getAdStep() {
        return this.itemSize;
    }

    @Override
    public final int getFirstAdIndex() {
        return this.maxColumns;
    }

    @Override
    public final ViewBinding createItemHolder(ViewGroup viewGroup) {
        // Inflates item_grid_video against the parent without attaching it.
        View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.item_grid_video, viewGroup, false);
        // i always holds the id being checked, so the exception below names the first view that is
        // missing. downloadIcon is only checked, not kept in the binding.
        int i = R.id.downloadIcon;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.downloadIcon)) != null) {
            i = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout);
            if (frameLayout != null) {
                i = R.id.imgThumbnail;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate,
                        R.id.imgThumbnail);
                if (appCompatImageView != null) {
                    i = R.id.innerCradViewLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.innerCradViewLayout);
                    if (constraintLayout != null) {
                        i = R.id.layoutVideo;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutVideo);
                        if (frameLayout2 != null) {
                            i = R.id.tvNotApplicable;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNotApplicable);
                            if (textView != null) {
                                i = R.id.tvSize;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSize);
                                if (textView2 != null) {
                                    // The layout root is cast to CardView, so a different root
                                    // type throws ClassCastException.
                                    return new VideoItemBinding((CardView) inflate, frameLayout, appCompatImageView, frameLayout2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public void bindVideo(VideoItemBinding videoItemBinding, Video video, int i, Context context) {
        Intrinsics.checkNotNullParameter(videoItemBinding, "binding");
        this.host.getClass();
        // A new listener per bind carries the current position i, so a recycled card reports its
        // new position.
        TooltipTouchListener tooltipTouchListener = new TooltipTouchListener(this.host, i);
        CardView selfView = videoItemBinding.getRoot();
        selfView.setOnTouchListener(tooltipTouchListener);
        if (!selfView.hasOnClickListeners()) {
            selfView.setOnClickListener(new NoOpClickListener());
        }
        // A null video clears the duration text instead of throwing.
        videoItemBinding.tvDuration.setText(
                video != null ? TimeFormatter.format(video.getDuration()) : null);
        try {
            // Load failures show ic_no_thumbnail_blurry. Exceptions thrown while building the
            // request are printed and skipped, so binding still reaches the click handler.
            RequestBuilder request = (RequestBuilder) Glide.with(context)
                    .load(video != null ? video.getUrl() : null)
                    .error(R.drawable.ic_no_thumbnail_blurry);
            AppCompatImageView appCompatImageView = videoItemBinding.imgThumbnail;
            request.into(appCompatImageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Set last, replacing any listener set above, with the video and this adapter passed to
        // ItemClickHandler.
        selfView.setOnClickListener(new ItemClickHandler(7, video, this));
    }
}
