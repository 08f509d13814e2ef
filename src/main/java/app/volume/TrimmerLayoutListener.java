/*
 * Layout-change callback that switches on kind. Kind 0 waits until the video trimmer has been laid
 * out, then hands it the view model's video.
 */
package app.volume;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

import app.ui.binding.VideoVolumeBinding;

public final class TrimmerLayoutListener implements android.view.View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public TrimmerLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Kind 0 removes itself before acting, so setVideo runs only on the first layout change
        // and not on every later relayout.
        switch (this.kind) {
            case 0:
                // The trimmer needs its size before the video can be set
                view.removeOnLayoutChangeListener(this);
                VideoVolumeFragment videoVolumeFragment = (VideoVolumeFragment) this.target;
                ((VideoVolumeBinding) videoVolumeFragment.getBinding()).trimmer.setVideo(videoVolumeFragment.getViewModel().video);
                return;
            default:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
        }
    }
}
