/*
 * Runs as a coroutine body: invoke builds a fresh instance through create and runs invokeSuspend.
 * That step moves the adapter's selected position forward by one, prepares and plays that audio's
 * uri, then redraws the list.
 */
package arrange.audio;

import android.net.Uri;

import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;

import app.media.adapter.AudioListAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arrange screen's preview reached the end of one audio: the next one in the list is
 * selected and played.
 */
public final class NextAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrangeAudioActivity activity;

    public NextAudioCoroutine(ArrangeAudioActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NextAudioCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NextAudioCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        AudioListAdapter adapter = activity.adapter;
        // With no adapter yet, nothing plays and the coroutine simply completes.
        if (adapter != null) {
            // An audio must exist after the current one. With three audios and position 1, this
            // moves to 2 and plays the third.
            adapter.selectedPosition = adapter.selectedPosition + 1;
            Uri uri = adapter.audios.get(adapter.selectedPosition).getUri();
            adapter.playbackController.prepare(uri);
            adapter.playbackController.play();
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
