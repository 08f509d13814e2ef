/*
 * Coroutine body that queries the content resolver at the media type's URI for _id and _data,
 * newest first by date_added. It builds an Image for each row whose path is non-null. A null
 * cursor yields an empty list, and the body never suspends.
 */
package app.media2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import com.norderel.addmusictovideo.model.Image;

import java.util.ArrayList;

public final class ImageQueryTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaType mediaType;

    public ImageQueryTask(MediaType mediaType, Continuation continuation) {
        super(2, continuation);
        this.mediaType = mediaType;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageQueryTask(this.mediaType, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageQueryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        String[] projection = {"_id", "_data"};
        MediaType mediaType = this.mediaType;
        // The rows come back sorted by date_added DESC, so the list keeps that newest-first order.
        Cursor cursor = mediaType.context.getContentResolver().query(mediaType.uri, projection, null, null, "date_added DESC");
        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws if the provider lacks either column. That throw
                // passes through the catch below.
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(projection[0]);
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(projection[1]);
                while (cursor.moveToNext()) {
                    int imageId = cursor.getInt(columnIndexOrThrow);
                    String path = cursor.getString(columnIndexOrThrow2);
                    // Rows without a _data path are skipped, so the list can be shorter than the
                    // cursor.
                    if (path == null) {
                        continue;
                    }
                    // Only the ID and path come from the row; the other constructor arguments are
                    // fixed at 0 or null.
                    arrayList.add(new Image(imageId, 0, path, null, 0));
                }
                cursor.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    com.bumptech.glide.d_2.h(cursor, th);
                }
            }
            com.bumptech.glide.d_2.h(cursor, null);
        }
        return arrayList;
    }
}
