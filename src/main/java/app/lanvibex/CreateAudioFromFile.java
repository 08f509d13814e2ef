/*
 * A coroutine body that turns a file and a duration into an Audio model built from the file's URI,
 * absolute path and name. Callers construct it with the captured values, then the coroutine
 * machinery calls create and invokeSuspend.
 */
package app.lanvibex;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.norderel.addmusictovideo.model.Audio;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CreateAudioFromFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final long duration;

    public CreateAudioFromFile(File file, long time, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the receiver scope and the
        // continuation.
        super(2, continuation);
        this.file = file;
        this.duration = time;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateAudioFromFile(this.file, this.duration, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a fresh copy made by create rather than this instance, and it
        // always returns Unit.
        CreateAudioFromFile createAudioFromFile = (CreateAudioFromFile) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        createAudioFromFile.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any Audio is built.
        ResultKt.throwOnFailure(obj);
        // The id comes from the current wall-clock time, and the duration is narrowed to int.
        // ImportAudioFile passes its raw duration divided by 1000, for example 185 for 185432.
        new Audio(System.currentTimeMillis(), Uri.fromFile(this.file),
                this.file.getAbsolutePath(), this.file.getName(), (int) this.duration, 0, null, null, false, null, null, false, 0, 0, false, 0, null, 131040, null);
        return Unit.INSTANCE;
    }
}
