/*
 * Reads a media file's duration metadata with MediaMetadataRetriever and returns it as an Integer.
 * It returns 0 when the file cannot be read or the value is missing or not a number. It can run as
 * a coroutine body through create and invoke, or synchronously through loadDuration, which calls
 * invokeSuspend on an instance that has no continuation.
 */
package app.media3;

import android.media.MediaMetadataRetriever;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DurationLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;

    public DurationLoader(String str, Continuation continuation) {
        super(2, continuation);

        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.path;

        return new DurationLoader(str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Builds a fresh instance for the completion continuation and runs the body at once.
        return ((DurationLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** The duration in ms of the media file at path (0 when unreadable), computed directly. */
    public static int loadDuration(String path) {
        // The body never suspends, so the null continuation is never used and the call blocks
        // until the metadata is read.
        return (Integer) new DurationLoader(path, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(this.path);
                // The value for key 9 is read as a string, and a null result becomes 0. A
                // non-numeric string makes parseInt throw, which the outer catch turns into 0. For
                // example, "183250" yields 183250.
                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                return new Integer(extractMetadata == null ? 0 : Integer.parseInt(extractMetadata));
            } finally {
                try {
                    // Runs on success and on failure alike, and an error from release is swallowed
                    // so it cannot replace the result.
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            // Covers setDataSource failures, such as a missing file or an unreadable path.
            return new Integer(0);
        }
    }
}
