package app.media;

import app.events.FileUpdateEvent;

import java.io.File;

public final class RenameFileCoroutine extends B9.i_2 implements I9.p_2 {
    public final FileRenameInfo info;
    public final BaseActivity fragment;

    public RenameFileCoroutine(FileRenameInfo fileRenameInfo, BaseActivity baseActivity, z9.d_2 completion) {
        super(2, completion);
        this.info = fileRenameInfo;
        this.fragment = baseActivity;
    }

    @Override
    public final z9.d_2 create(Object obj, z9.d_2 completion) {
        return new RenameFileCoroutine(this.info, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RenameFileCoroutine func = (RenameFileCoroutine) this.create((T9.w_2) scope, (z9.d_2) continuation);
        v9.y_2 unit = v9.y_2.a;
        func.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        A9.a_2 coroutineSingletons = A9.a_2.COROUTINE_SUSPENDED;
        U7.a_2.J(input);
        oa.d_2 b = oa.d_2.b();
        FileRenameInfo fileRename = this.info;
        File file = fileRename.oldFile;
        // Both files are passed through j_2.c before the event is built from them.
        J9.j_2.c(file);
        File file2 = fileRename.newFile;
        J9.j_2.c(file2);
        FileUpdateEvent fileCopyEvent = new FileUpdateEvent(file, file2);
        b.e(fileCopyEvent);
        // This is cleared only after the event has been posted.
        this.fragment.exportParams = null;
        return v9.y_2.a;
    }
}
