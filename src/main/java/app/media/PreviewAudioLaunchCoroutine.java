/*
 * Coroutine body that, when run, hands a new ReloadAudioCoroutine to the PreviewAudioActivity's
 * lifecycle scope through launchWhenCreated and finishes at once. create copies the activity into
 * a fresh instance bound to the given continuation. invoke builds such an instance and runs its
 * body synchronously, and run executes the body directly with Unit. The body never suspends.
 */
package app.media;


import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;

public final class PreviewAudioLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewAudioActivity activity;

    public PreviewAudioLaunchCoroutine(PreviewAudioActivity previewAudioActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = previewAudioActivity;
    }

    /** The form DeleteMediaCoroutine runs on the main thread once the rows are gone. */
    public PreviewAudioLaunchCoroutine(PreviewAudioActivity previewAudioActivity) {
        this(previewAudioActivity, null);
    }

    public final Object run() {
        // Resumes with Unit, so throwOnFailure lets it through and the body runs on the caller's
        // thread.
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewAudioLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope; the
        // fresh instance's result is discarded and Unit returned.
        PreviewAudioLaunchCoroutine previewAudioLaunchCoroutine = (PreviewAudioLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        previewAudioLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a Result failure; Unit passes straight through.
        ResultKt.throwOnFailure(obj);
        PreviewAudioActivity previewAudioActivity = this.activity;
        // The new ReloadAudioCoroutine gets a null continuation and is handed off through the lifecycle scope;
        // this body returns without waiting for it.
        LifecycleOwnerKt.getLifecycleScope(previewAudioActivity).launchWhenCreated(new ReloadAudioCoroutine(previewAudioActivity, null));
        return Unit.INSTANCE;
    }
}
