package app.albetia.actions;

import B9.i_2;

import I1.t_2;

import I9.p_2;

import T9.w_2;

import analytics.AnalyticsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;

import v9.y_2;

import z9.d_2;

/**
 * Records the result of a cut save: it logs it, posts the saved audio and clears the saving flag.
 */
public final class GarsaTecSaveCoroutine
extends i_2
implements p_2 {
    public final Audio audio;
    public final String source;
    public final GarsaTecViewModel viewModel;

    public GarsaTecSaveCoroutine(String source, GarsaTecViewModel garsaTecViewModel, Audio audio, d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.viewModel = garsaTecViewModel;
        this.audio = audio;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        GarsaTecViewModel garsaTecViewModel = this.viewModel;
        Audio audio = this.audio;
        return new GarsaTecSaveCoroutine(this.source, garsaTecViewModel, audio, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GarsaTecSaveCoroutine)this.create((w_2)scope, (d_2)continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A9.a_2 suspended = A9.a_2.COROUTINE_SUSPENDED;
        U7.a_2.J(result);
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
        GarsaTecViewModel model = this.viewModel;
        t_2 task = model.currentTask;
        String detail;
        // A missing task and a null task.c are both logged as an empty string.
        if (task == null || (detail = (String)task.c) == null) {
            detail = "";
        }
        Audio saved = this.audio;
        // A null audio counts as a failed save. That null is still posted to savedAudio.
        boolean failed = saved == null;
        AnalyticsLogger.logSave(this.source, detail, failed);
        model.savedAudio.j(saved);
        // The saving flag is cleared whether or not the save succeeded.
        model.saving = false;
        return y_2.a;
    }
}
