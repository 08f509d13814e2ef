/*
 * Routes several SelectVideoActivity callbacks through one Function1 whose kind picks the branch.
 * Kind 0 toggles the overlay by a Boolean, 1 shows an album list and preselects a file, 2 removes
 * a video from the selection, and 3 selects a video. Any other kind selects a possibly null video
 * or shows an error toast. Each branch reads views through the activity's binding and returns
 * Unit.
 */
package app.listeners;

import android.widget.Toast;

import app.media.NativeAdAdapter;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.model.Album;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class SelectVideoHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public final SelectVideoActivity activity;

    public SelectVideoHandler(SelectVideoActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SelectVideoActivity activity = this.activity;
        switch (kind) {
            case 0: // overlay visibility
                Boolean visible = (Boolean) value;
                // A null value throws here instead of being treated as false.
                Intrinsics.checkNotNull(visible);
                if (visible.booleanValue()) {
                    com.bumptech.glide.d_2.v(activity.getBinding().lnGroupFolder);
                    com.bumptech.glide.d_2.J(activity.getBinding().overlay.getRoot());
                } else {
                    com.bumptech.glide.d_2.v(activity.getBinding().overlay.getRoot());
                }
                return unit;
            case 1: // albums list
                // Only non-empty lists fill the adapters. An empty list hides the folder group,
                // the video list and the empty text, and shows layoutNoVideo.
                ArrayList albums = (ArrayList) value;
                if (albums.size() > 0) {
                    com.bumptech.glide.d_2.J(activity.getBinding().lnGroupFolder);
                    MediaCollectionAdapter adapter = activity.mediaCollectionAdapter;
                    if (adapter != null) {
                        adapter.submitItems(albums);
                    }
                    NativeAdAdapter adAdapter = activity.nativeAdAdapter;
                    if (adAdapter != null) {
                        // The ad adapter gets only the first album's videos, together with the
                        // current connectivity flag.
                        adAdapter.setData(((Album) albums.get(0)).getVideos(), activity.getConnectivityHelper().isConnected());
                    }
                    com.bumptech.glide.d_2.J(activity.getBinding().rvVideo);
                    com.bumptech.glide.d_2.v(activity.getBinding().layoutNoVideo);
                    com.bumptech.glide.d_2.J(activity.getBinding().tvEmpty);
                    File selected = activity.getViewModel().selectedFile;
                    // Preselects the file from the view model: each first-album video whose url
                    // equals its path is added while the selection holds fewer than 10. With 9
                    // already selected and two matches, the first is added and the second skipped.
                    if (selected != null) {
                        Iterator iterator1 = ((Album) albums.get(0)).getVideos().iterator();
                        while (iterator1.hasNext()) {
                            Video video = (Video) iterator1.next();
                            if (Intrinsics.areEqual(selected.getPath(), video.getUrl())
                                    && activity.getViewModel().items.size() < 10) {
                                activity.getViewModel().items.add(video);
                                activity.updateSelectionUi();
                            }
                        }
                    }
                } else {
                    com.bumptech.glide.d_2.v(activity.getBinding().lnGroupFolder);
                    com.bumptech.glide.d_2.v(activity.getBinding().rvVideo);
                    com.bumptech.glide.d_2.v(activity.getBinding().tvEmpty);
                    com.bumptech.glide.d_2.J(activity.getBinding().layoutNoVideo);
                }
                return unit;
            case 2: // video remove
                Video removed = (Video) value;
                Intrinsics.checkNotNullParameter(removed, "it");
                int i = SelectVideoActivity.REQUEST_CODE;
                // Removal uses equality, so a video not in the list leaves it unchanged, but the
                // UI is still refreshed.
                activity.getViewModel().items.remove(removed);
                activity.updateSelectionUi();
                return unit;
            case 3: // video selected
                Video selectedVideo = (Video) value;
                Intrinsics.checkNotNullParameter(selectedVideo, "video");
                SelectVideoActivity.selectVideo(activity, selectedVideo);
                return unit;
            default:
                Video selectAction = (Video) value;
                // Unlike kind 3, a null video is allowed here and leads to the
                // something_went_wrong toast.
                if (selectAction != null) {
                    SelectVideoActivity.selectVideo(activity, selectAction);
                } else {
                    int req = SelectVideoActivity.REQUEST_CODE;
                    Toast.makeText(activity, activity.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT).show();
                }
                return unit;
        }
    }
}
