/*
 * A coroutine body built the same way as NextAudioCoroutine: invoke makes a fresh instance with
 * create and runs invokeSuspend. The index and the segment start arrive as IntRef holders shared
 * with the caller, so their element values are read when the body runs, not when it is created.
 */
package arrange.audio;

import app.media.adapter.AudioListAdapter;

import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * The arrange screen's seekbar moved to a point of the merged timeline: the audio whose range holds
 * it (index) becomes the one playing, and the preview seeks to the point within that audio
 * (progress minus the range's start).
 */
public final class SeekSegmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrangeAudioActivity activity;
    public final IntRef index;
    public final int progress;
    public final IntRef segmentStart;

    public SeekSegmentCoroutine(ArrangeAudioActivity activity, IntRef index, int progress, IntRef segmentStart, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.index = index;
        this.progress = progress;
        this.segmentStart = segmentStart;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SeekSegmentCoroutine(activity, index, progress, segmentStart, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SeekSegmentCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AudioListAdapter adapter = activity.adapter;
        // A negative index means no range was found for the point, and then nothing changes.
        if (adapter != null && index.element >= 0) {
            // The player is prepared with a new audio only when the index differs from the current
            // selection; inside the same audio, only the seek below happens.
            if (adapter.selectedPosition != index.element) {
                adapter.selectedPosition = index.element;
                adapter.playbackController.prepare(adapter.audios.get(index.element).getUri());
                adapter.notifyDataSetChanged();
            }
            // Seeks relative to the audio's own start. With segments of 5000 and 3000, progress
            // 6200, index 1 and start 5000, this seeks to 1200.
            adapter.playbackController.player.seekTo(progress - segmentStart.element);
        }
        return Unit.INSTANCE;
    }
}
