package mergeui;

import app.export2.ExportClickListener;

import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoActivity;

/**
 * The merge export screen's button listener under the name the screen uses; the actions are
 * ExportClickListener's.
 */
public final class MergeClickListener extends ExportClickListener {
    public MergeClickListener(ExportMergeVideoActivity activity, int id) {
        super(activity, id);
    }
}
