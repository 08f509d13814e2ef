/*
 * Coroutine body that reports a finished rename. It posts a FileUpdateEvent built from the
 * FileRenameInfo's old and new files to EventBus.getDefault(), then clears the activity's export
 * parameters with setExportParams(null). invoke creates a fresh instance and runs invokeSuspend at
 * once, without suspending.
 */
package app.media;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.events.FileUpdateEvent;

import java.io.File;

public final class RenameFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileRenameInfo info;
    /**
     * The BaseActivity whose export parameters are cleared after the event is posted.
     */
    public final BaseActivity fragment;

    public RenameFileCoroutine(FileRenameInfo fileRenameInfo, BaseActivity baseActivity, Continuation completion) {
        super(2, completion);
        this.info = fileRenameInfo;
        this.fragment = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RenameFileCoroutine(this.info, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RenameFileCoroutine func = (RenameFileCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        func.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);
        EventBus b = EventBus.getDefault();
        FileRenameInfo fileRename = this.info;
        File file = fileRename.oldFile;
        // Both files are passed through Intrinsics.checkNotNull before the event is built from them.
        Intrinsics.checkNotNull(file);
        File file2 = fileRename.newFile;
        Intrinsics.checkNotNull(file2);
        // The old file is passed first and the new file second, matching the source-then-target
        // order FileCopyCoroutine uses for the same event.
        FileUpdateEvent fileCopyEvent = new FileUpdateEvent(file, file2);
        b.post(fileCopyEvent);
        // Runs only after the post returns. A throw from either null check or from posting skips
        // it and leaves the export parameters set.
        this.fragment.setExportParams(null);
        return Unit.INSTANCE;
    }
}
