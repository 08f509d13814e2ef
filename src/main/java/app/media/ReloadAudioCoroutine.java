package app.media;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;

/**
 * The body only calls finishWithSuccess on the activity and completes in one step without
 * suspending.
 */
public final class ReloadAudioCoroutine extends B9.i_2 implements I9.p_2 {
    public final PreviewAudioActivity activity;

    public ReloadAudioCoroutine(PreviewAudioActivity previewAudioActivity, z9.d_2 completion) {
        super(2, completion);
        this.activity = previewAudioActivity;
    }

    @Override
    public final z9.d_2 create(Object obj, z9.d_2 completion) {
        return new ReloadAudioCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReloadAudioCoroutine func = (ReloadAudioCoroutine) this.create((T9.w_2) scope, (z9.d_2) continuation);
        v9.y_2 unit = v9.y_2.a;
        func.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        U7.a_2.J(input);
        this.activity.finishWithSuccess();
        return v9.y_2.a;
    }
}
