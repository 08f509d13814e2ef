package app.fade;

import I9.p_2;

import T9.w_2;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.FadeAudioSeekbar;

import java.util.Objects;

import v9.y_2;

/**
 * Coroutine body that redraws the fade seek bar. It never suspends, so it finishes in a single
 * step.
 */
public final class SeekbarRefreshJob extends B9.i_2 implements p_2 {
    public final Audio audio;

    public final FadeAudioSeekbar seekbar;

    public SeekbarRefreshJob(Audio audio2, FadeAudioSeekbar fadeAudioSeekbar, z9.d_2 continuation) {
        super(2, continuation);
        this.audio = audio2;
        this.seekbar = fadeAudioSeekbar;
    }

    @Override
    public final z9.d_2 create(Object obj, z9.d_2 continuation) {
        return new SeekbarRefreshJob(this.audio, this.seekbar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create(), runs it to the end and returns Unit.
        SeekbarRefreshJob job = (SeekbarRefreshJob) create((w_2) obj, (z9.d_2) obj2);
        y_2 unit = y_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        U7.a_2.J(obj);
        j.p_2 tree = qa.a_2.a;
        Objects.toString(this.audio);
        Object[] args = new Object[0];
        tree.getClass();
        j.p_2.n(args);
        // View.invalidate() must be called on the UI thread, so this job has to run on a
        // main-thread dispatcher.
        this.seekbar.invalidate();
        return y_2.a;
    }
}
