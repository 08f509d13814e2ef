/*
 * Checks a recorded file's duration. When the value is usable, it launches AddRecordedAudioTask to
 * put the recording into the mixer; otherwise it shows a toast on the activity instead. Runs as a
 * one-shot coroutine body that never suspends.
 */
package app.ralletia.toolaction;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.billing.ToastUtils;
import app.media3.MediaUtils;

import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import T9.z_2;

public final class CheckRecordedAudioTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final EditVideoActivity activity;

    public CheckRecordedAudioTask(File file, EditVideoActivity editVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.activity = editVideoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckRecordedAudioTask(this.file, this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckRecordedAudioTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the file is read.
        ResultKt.throwOnFailure(obj);
        // The duration from MediaUtils is divided by 1000 before it is passed on; -1 is kept as is.
        long rawDuration = MediaUtils.getAudioDuration(this.file);
        // For example, a raw value of 5,000,000 becomes 5000, while -1 stays -1 and takes the
        // toast branch below.
        long duration = rawDuration == -1 ? -1 : rawDuration / 1000;
        Log.d("EditVideoTAG", "onRecordResult audio duration: " + duration);
        if (duration == -1) {
            EditVideoActivity editVideoActivity = this.activity;
            // The toast text comes from one of the activity's string resources; no mixer change
            // happens on this path.
            String string = editVideoActivity.getString(2131951931);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastUtils.showToast(editVideoActivity, string);
            return Unit.INSTANCE;
        }
        // Hands z_2.m a new AddRecordedAudioTask with the same file and the reduced duration,
        // together with a scope made from the main dispatcher; this task returns right after.
        z_2.m(z_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, new AddRecordedAudioTask(this.file, duration, this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
