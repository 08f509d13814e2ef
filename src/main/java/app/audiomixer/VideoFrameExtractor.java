/*
 * Coroutine body that opens the video with MediaMetadataRetriever, reads frames at a few positions
 * and puts each non-null bitmap into the view's frameThumbnails, requesting a redraw after each
 * one. An exception is printed and ends the loop, and release of the retriever is attempted
 * whether or not one occurred.
 */
package app.audiomixer;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.norderel.addmusictovideo.model.Video;

// Reads up to five preview frames of the video and stores them in AudioTimelineView.frameThumbnails,
// keyed by their position in milliseconds.
public final class VideoFrameExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioTimelineView view;
    public final Video video;

    public VideoFrameExtractor(AudioTimelineView audioTimelineView, Video video, Continuation continuation) {
        super(2, continuation);
        this.view = audioTimelineView;
        this.video = video;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoFrameExtractor(this.view, this.video, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoFrameExtractor) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap frameAtTime;
        Video video = this.video;
        AudioTimelineView audioTimelineView = this.view;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(audioTimelineView.getContext(), video.getUri());
            // One frame per full 10 seconds of duration, taken as milliseconds, capped at five. A
            // video shorter than 10000 gives no frames.
            int min = Math.min(video.getDuration() / 10000, 5);
            if (min > 0) {
                do {
                    // The position is the duration divided by min, in whole seconds rounded down,
                    // while min counts down. A 60000 video gives 12, 15, 20, 30 and 60 seconds, so
                    // the last frame sits at the very end.
                    int seconds = video.getDuration() / (min * 1000);
                    // getFrameAtTime takes microseconds. Option 2 is
                    // MediaMetadataRetriever.OPTION_CLOSEST_SYNC, the nearest sync frame.
                    frameAtTime = mediaMetadataRetriever.getFrameAtTime(1000000L * seconds, 2);
                    if (frameAtTime != null) {
                        // Keyed in whole milliseconds, the unit getNearestFrame compares against.
                        audioTimelineView.frameThumbnails.put(new Integer(seconds * 1000), frameAtTime);
                        audioTimelineView.postInvalidate();
                    }
                    min--;
                } while (min > 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
