/*
 * Coroutine body that runs to completion without suspending. invoke builds a fresh instance bound
 * to the given continuation and runs invokeSuspend on it directly.
 */
package app.media;

import kotlin.ResultKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.events.FileUpdateEvent;

import java.io.File;

/**
 * Posts one FileUpdateEvent with source and target to EventBus.getDefault(). The files themselves are not
 * read or changed here.
 */
public final class FileCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File source;
    public final File target;

    public FileCopyCoroutine(File file, File file2, Continuation completion) {
        super(2, completion);
        this.source = file;
        this.target = file2;
    }

    /**
     * The first argument is ignored. Only source and target are carried into the new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FileCopyCoroutine(this.source, this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke never returns COROUTINE_SUSPENDED. The body is called directly and its result is
        // replaced by Unit.
        FileCopyCoroutine func = (FileCopyCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        func.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so no event is posted in that case.
        ResultKt.throwOnFailure(input);
        EventBus.getDefault().post(new FileUpdateEvent(this.source, this.target));
        return Unit.INSTANCE;
    }
}
