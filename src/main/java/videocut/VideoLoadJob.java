/*
 * A coroutine body that decodes a strip of thumbnails from the video's URL with
 * MediaMetadataRetriever and hands them to the VideoTrimmer. Frame size follows the first frame's
 * aspect ratio at the left thumb's height, and the frame count is enough to fill the track between
 * the two thumbs. The finished list is applied inside trimmer.post, so the trimmer's frames and
 * video change only on its UI thread, in one step.
 */
package videocut;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_cut.VideoTrimmer;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the trimmer's strip of frames from the video (run on IO): frames as high as the trim
 * thumbs, enough to fill the track, taken at even steps through the video. The trimmer gets them
 * and its video on the main thread.
 */
public final class VideoLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTrimmer trimmer;
    public final Video video;

    public VideoLoadJob(VideoTrimmer trimmer, Video video, Continuation continuation) {
        super(2, continuation);
        this.trimmer = trimmer;
        this.video = video;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoLoadJob(this.trimmer, this.video, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList<Bitmap> frames = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getUrl());
            int height = trimmer.leftThumb.getHeight();
            // The track is the measured width minus both thumbs, so the trimmer must already be
            // measured; a zero or negative track produces no frames.
            int track = trimmer.getMeasuredWidth() - trimmer.leftThumb.getWidth() - trimmer.rightThumb.getWidth();
            Bitmap first = retriever.getFrameAtTime(0);
            if (first != null && height > 0 && track > 0) {
                // Keeps the first frame's aspect ratio at thumb height: a 1920x1080 frame at
                // height 90 gives 1920*90/1080 = 160 px; the max calls guard a zero height and a
                // zero result.
                int width = Math.max(1, first.getWidth() * height / Math.max(1, first.getHeight()));
                // Ceiling division, so the strip covers the whole track: a 500 px track with 160
                // px frames gives 4 frames.
                int count = (track + width - 1) / width;
                for (int i = 0; i < count; i++) {
                    // Frame i is taken at duration*i/count, turned from ms into µs; 4 frames of a
                    // 10000 ms video come from 0, 2.5, 5 and 7.5 s, snapped to the closest sync
                    // frame. Frames that fail to decode are skipped.
                    Bitmap frame = retriever.getFrameAtTime(video.getDuration() * 1000L * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        frames.add(Bitmap.createScaledBitmap(frame, width, height, true));
                    }
                }
            }
        } catch (RuntimeException e) {
            // A bad source or decode error is printed, and the frames gathered so far are still
            // delivered.
            e.printStackTrace();
        } finally {
            try {
                // Release in finally frees the retriever even after a failure; errors from release
                // itself are ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Even an empty list replaces the old frames.
        trimmer.post(() -> {
            trimmer.frames.clear();
            trimmer.frames.addAll(frames);
            trimmer.video = video;
            trimmer.invalidate();
        });
        return Unit.INSTANCE;
    }
}
