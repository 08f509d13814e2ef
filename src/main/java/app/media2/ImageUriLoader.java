/*
 * Coroutine body that turns a list of URIs into Image objects. For each URI it checks for a
 * document URI whose document ID has the type "image", then looks that ID up in MediaStore's
 * external images table. A URI that is not a document, has another type, matches no row or lacks a
 * column gets a null path and is skipped. The result therefore keeps the input order but can be
 * shorter than the input. The body never suspends.
 */
package app.media2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import text.regex.StringSearch;

import com.norderel.addmusictovideo.model.Image;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ImageUriLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List uris;
    public final Context context;

    public ImageUriLoader(List list, Context context, Continuation continuation) {
        super(2, continuation);
        this.uris = list;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageUriLoader(this.uris, this.context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageUriLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) this.uris) {
            Context context = this.context;
            int imageId = 0;
            String path;
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // The document ID is split at ":" into a type and an ID. For example, "image:42"
                // gives ["image", "42"], and only the "image" type is looked up.
                String[] parts = (String[]) ((Collection) StringSearch.split(documentId, new String[]{":"})).toArray(new String[0]);
                if (Intrinsics.areEqual("image", parts[0])) {
                    Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] selectionArgs = {parts[1]};
                    String[] projection = {"_id", "_data"};
                    // The ID is bound through the "_id=?" placeholder rather than joined into the
                    // selection text.
                    Cursor cursor = context.getContentResolver().query(contentUri, projection, "_id=?", selectionArgs, null);
                    if (cursor != null) {
                        try {
                            // Only the first matching row is read.
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(projection[0]);
                                int columnIndex2 = cursor.getColumnIndex(projection[1]);
                                // getColumnIndex returns -1 for a missing column. Either one
                                // missing leaves the path null, so the URI is skipped.
                                if (columnIndex != -1 && columnIndex2 != -1) {
                                    path = cursor.getString(columnIndex2);
                                    // imageId keeps its initial 0 on every path except this one.
                                    imageId = cursor.getInt(columnIndex);
                                } else {
                                    path = null;
                                }
                            } else {
                                path = null;
                            }
                            cursor.close();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // The cursor and the throwable go to d_2.h before the exception
                                // continues outward.
                                com.bumptech.glide.d_2.h(cursor, e);
                            }
                        }
                        com.bumptech.glide.d_2.h(cursor, null);
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
            } else {
                path = null;
            }
            // A null path from any branch drops the URI without an entry.
            if (path != null) {
                arrayList.add(new Image(imageId, 0, path, null, 0));
            }
        }
        return arrayList;
    }
}
