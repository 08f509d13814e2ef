package app.media;

import app.events.FileUpdateEvent;

import java.io.File;

/**
 * Posts one FileUpdateEvent with source and target to oa.d_2.b(). The files themselves are not
 * read or changed here.
 */
public final class FileCopyCoroutine extends B9.i_2 implements I9.p_2 {
    public final File source;
    public final File target;

    public FileCopyCoroutine(File file, File file2, z9.d_2 completion) {
        super(2, completion);
        this.source = file;
        this.target = file2;
    }

    @Override
    public final z9.d_2 create(Object obj, z9.d_2 completion) {
        return new FileCopyCoroutine(this.source, this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs the body in a single step that returns Unit
        // without suspending.
        FileCopyCoroutine func = (FileCopyCoroutine) this.create((T9.w_2) scope, (z9.d_2) continuation);
        v9.y_2 unit = v9.y_2.a;
        func.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        U7.a_2.J(input);
        oa.d_2.b().e(new FileUpdateEvent(this.source, this.target));
        return v9.y_2.a;
    }
}
