/*
 * A one-shot layout listener: on the first layout change of the view it is attached to, it
 * detaches itself and gives the video to the trimmer in the activity's binding, so the trimmer has
 * its size by then.
 */
package views;

import android.view.View;

import app.ui.binding.VideoTrimBinding;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;

/**
 * Gives the trimmer its video once it has been laid out, then stops listening.
 */
public final class VideoLayoutListener implements View.OnLayoutChangeListener {
    public final CutVideoActivity activity;
    public final Video video;

    public VideoLayoutListener(CutVideoActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout passes don't hand the trimmer the video again.
        view.removeOnLayoutChangeListener(this);
        ((VideoTrimBinding) activity.getBinding()).trimmer.setVideo(video);
    }
}
