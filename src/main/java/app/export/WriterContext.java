/*
 * Runs ExportVideoFromUri once with the view model, the published Uri and the file, using the
 * label field as its state machine. When run suspends, COROUTINE_SUSPENDED is passed up so the
 * caller waits, and the resumed call then only returns Unit.
 */
package app.export;

import android.net.Uri;

import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * After the exported video is published in the shared collection, loads it back by its Uri as the
 * export's result.
 */
public final class WriterContext extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportEditVideoViewModel viewModel;
    public final Uri uri;
    public final File file;
    /**
     * The resume point: 0 means the run has not started yet, 1 means it has been started.
     */
    public int label;

    public WriterContext(ExportEditVideoViewModel viewModel, Uri uri, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WriterContext(this.viewModel, this.uri, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on a fresh copy built by create.
        return ((WriterContext) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resumption, such as an exception thrown by the suspended
        // run.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // Set before the call, so that a resumption after a suspension skips the run instead
            // of starting it again.
            this.label = 1;
            Object result = new ExportVideoFromUri(this.viewModel, this.uri, this.file).run(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
