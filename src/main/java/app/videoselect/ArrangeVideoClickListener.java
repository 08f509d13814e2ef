package app.videoselect;

import android.content.Intent;
import android.view.View;

import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoActivity;
import com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity;

/**
 * The arrange screen's buttons. Action 0 goes back and hands the selection screen the videos in
 * their new order (result 1111, "VIDEOS"); any other action merges them in this order on the
 * export screen ("videos").
 */
public final class ArrangeVideoClickListener implements View.OnClickListener {
    public final ArrangeVideoActivity activity;
    public final int action;

    public ArrangeVideoClickListener(ArrangeVideoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ArrangeVideoActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.setResult(1111, new Intent().putParcelableArrayListExtra("VIDEOS", activity.adapter.items));
                activity.goBack();
                return;
            default:
                Intent intent = new Intent(activity, ExportMergeVideoActivity.class);
                intent.putParcelableArrayListExtra("videos", activity.adapter.items);
                activity.startActivityWithAd(intent);
                return;
        }
    }
}
