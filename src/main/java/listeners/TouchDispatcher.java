package listeners;

import app.media3.MediaUtils;
import app.ui.binding.VideoTrimBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel;

import pelrolin.ui.AdViewParentAdapter;

import videocut.ui.TrimRangeListener;

/**
 * The cut screen's trimmer callbacks: a dragged handle becomes the view model's start or end, the
 * labels follow and the player seeks there; a dragged cursor only seeks. The trimmer itself has
 * already moved, so nothing is pushed back to it.
 */
public final class TouchDispatcher implements TrimRangeListener {
    public final CutVideoActivity activity;

    public TouchDispatcher(CutVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(float position) {
        seekTo(position);
    }

    @Override
    public final void onLeftTrimChanged(float start) {
        CutVideoViewModel viewModel = activity.getViewModel();
        viewModel.startTime = start;
        updateRange(viewModel);
        ((VideoTrimBinding) activity.getBinding()).timeCurrent.setText(MediaUtils.formatDuration((int) start));
        seekTo(start);
    }

    @Override
    public final void onRightTrimChanged(float end) {
        CutVideoViewModel viewModel = activity.getViewModel();
        viewModel.endTime = end;
        updateRange(viewModel);
        ((VideoTrimBinding) activity.getBinding()).timeEnd.setText(MediaUtils.formatMinutesSeconds((int) end));
        seekTo(end);
    }

    private void updateRange(CutVideoViewModel viewModel) {
        viewModel.trimming.setValue(viewModel.isValidRange(viewModel.startTime, viewModel.endTime));
        ((VideoTrimBinding) activity.getBinding()).timeTotal.setText(activity.getString(R.string.duration_video, MediaUtils.formatDuration((int) (viewModel.endTime - viewModel.startTime))));
    }

    private void seekTo(float position) {
        AdViewParentAdapter adView = activity._adView;
        if (adView != null) {
            adView.seekTo(position);
        }
    }
}
