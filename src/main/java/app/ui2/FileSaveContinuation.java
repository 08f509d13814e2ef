/*
 * Holds the result, the resume label, and Uri and File slots for MathUtils.saveFile. Resuming
 * stores the result, sets the top bit of label and calls saveFile again with this object.
 */
package app.ui2;

import android.net.Uri;

import app.util.MathUtils;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link MathUtils#saveFile}. */
public final class FileSaveContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Uri uri;

    public File file;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MathUtils.saveFile(null, this);
    }

    public FileSaveContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
