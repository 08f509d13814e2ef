/*
 * Serves as a two-argument callback for the video selection screen, returning Unit. Kind 0 passes
 * touches to the selected panel, and any other kind adds a video to or removes it from the view
 * model's selection, up to ten videos, then refreshes the activity.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.SelectVideoBinding;

import kotlin.Unit;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectVideoCallback extends Lambda implements Function2 {
    public final int kind;
    public final SelectVideoActivity activity;

    public SelectVideoCallback(SelectVideoActivity selectVideoActivity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = selectVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SelectVideoActivity selectVideoActivity = this.activity;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // The motion event is only checked for null; the panel handles the touch without
                // it.
                Intrinsics.checkNotNullParameter((MotionEvent) obj2, "motionEvent");
                ((SelectVideoBinding) selectVideoActivity.getBinding()).selectedPanel.handleTouch();
                break;
            default:
                boolean selected = ((Boolean) obj).booleanValue();
                Video video = (Video) obj2;
                Intrinsics.checkNotNullParameter(video, "video");
                int state = SelectVideoActivity.INITIAL_STATE;
                if (selected) {
                    // At most 10 videos may be selected; selecting an eleventh leaves the list
                    // unchanged and skips the refresh.
                    if (selectVideoActivity.getViewModel().selectedVideos.size() < 10) {
                        selectVideoActivity.getViewModel().selectedVideos.add(video);
                        selectVideoActivity.refreshSelected();
                        break;
                    }
                } else {
                    // remove drops the first entry equal to the video; deselecting one that is not
                    // in the list still triggers a refresh.
                    selectVideoActivity.getViewModel().selectedVideos.remove(video);
                    selectVideoActivity.refreshSelected();
                    return unit;
                }
                break;
        }
        return unit;
    }
}
