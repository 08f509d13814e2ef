/*
 * Imports a picked audio file for SelectMusicActivity by first measuring the file's duration. A
 * failed measurement is reported with a toast. Otherwise the file and its duration divided by 1000
 * are handed, as a new CreateAudioFromFile, to a scope on the main dispatcher. invoke makes a
 * fresh copy bound to the continuation and returns its invokeSuspend result.
 */
package app.lanvibex;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.billing.ToastUtils;

import app.media3.MediaUtils;

public final class ImportAudioFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final SelectMusicActivity activity;

    public ImportAudioFile(File file, SelectMusicActivity selectMusicActivity, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.activity = selectMusicActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportAudioFile(this.file, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportAudioFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        File file = this.file;
        SelectMusicActivity activity = this.activity;

        // -1 is the failure value checked below. The division runs first, so on failure
        // mediaDuration is 0, but it is never used. Otherwise integer division drops the
        // remainder, so 185432 becomes 185.
        long rawDuration = MediaUtils.getAudioDuration(file);
        long mediaDuration = rawDuration / 1000;
        Unit unit = Unit.INSTANCE;

        if (rawDuration == -1) {
            // Failure path: shows the toast and returns Unit without starting any further
            // coroutine work.
            String string = activity.getString(2131951931);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastUtils.showToast(activity, string);
            return unit;
        }

        CoroutineDispatcher scheduler = T9.H_2.a;
        // The scope is tied to the main dispatcher.
        CoroutineScope scope = T9.z_2.a(kotlinx.coroutines.Dispatchers.getMain());

        // The new CreateAudioFromFile receives the file and the divided duration computed above,
        // with a null continuation.
        T9.z_2.m(scope,
                null,
                new CreateAudioFromFile(file, mediaDuration, null),
                3);
        return unit;
    }
}
