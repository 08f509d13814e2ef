/*
 * A coroutine body that works out a display file name for a Uri. For content Uris it queries the
 * content resolver and takes the _display_name column of the first row. If that yields nothing, or
 * the Uri has another scheme, it falls back to the text after the last slash of the Uri path.
 * create and invoke copy the fields and run the body at once, without suspending.
 */
package app.media3;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import text.regex.StringSearch;

public final class FileNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final Uri uri;

    public FileNameLoader(Uri uri, Context context, Continuation continuation) {
        super(2, continuation);

        this.uri = uri;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Uri uri = this.uri;
        Context context = this.context;

        return new FileNameLoader(uri, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FileNameLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String lastPathSegment;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Uri uri = this.uri;
        // Only the exact scheme "content" takes the query path; file Uris and all others go
        // straight to the fallback.
        if (Intrinsics.areEqual(uri.getScheme(), "content")) {

            // A null cursor and an empty cursor both leave the name null, so the fallback handles
            // them.
            Cursor query = context.getContentResolver().query(this.uri, null, null, null, null);
            lastPathSegment = null;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        lastPathSegment = query.getString(query.getColumnIndex("_display_name"));
                    }
                } catch (Throwable e) {
                    // If reading throws, the cursor is closed here before rethrowing, because the
                    // close below is skipped.
                    query.close();
                    throw e;
                }
            }
            if (query != null) {
                Intrinsics.checkNotNull(query);
                // Closes the cursor on the normal path, whether a row was found or not.
                query.close();
            }
        } else {
            lastPathSegment = null;
        }
        // Fall back to the last segment of the path
        if (lastPathSegment == null) {
            lastPathSegment = uri.getPath();
            // checkNotNull throws when the Uri has no path, so such a Uri fails instead of
            // returning null.
            Intrinsics.checkNotNull(lastPathSegment);
            int slashIndex = StringSearch.lastIndexOf(lastPathSegment, '/', 0, 6);
            // Keeps the text after the returned index: /storage/Music/song.mp3 gives song.mp3 when
            // that index is the last slash. With -1 the whole path is kept.
            if (slashIndex != -1) {
                lastPathSegment = lastPathSegment.substring(slashIndex + 1);
                Intrinsics.checkNotNullExpressionValue(lastPathSegment, "substring(...)");
            }
        }
        return lastPathSegment;
    }
}
