/*
 * Coroutine body that lists one directory for browsing. It returns DirData entries for each
 * subdirectory and for each file that MediaStoreHelper.isAudioFile accepts. An empty path means
 * the external storage root. The entries are sorted with SortComparator kind 8. When nothing
 * qualifies, the result is null rather than an empty list. The body never suspends.
 */
package app.media2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.os.Environment;

import app.layout.coordinator.SortComparator;

import com.norderel.addmusictovideo.model.DirData;

import java.io.File;
import java.util.ArrayList;

import app.media3.MediaStoreHelper;

public final class DirectoryListingTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String directoryPath;

    public DirectoryListingTask(String str, Continuation continuation) {
        super(2, continuation);
        this.directoryPath = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DirectoryListingTask(this.directoryPath, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy bound to the given continuation and runs it to
        // completion with Unit.
        return ((DirectoryListingTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        File[] files;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds an exception, it is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        String path = this.directoryPath;
        // Only an empty string falls back to the storage root. Any other value is used as the path
        // directly.
        if (path.length() > 0) {
            files = new File(path).listFiles();
        } else {
            files = root.listFiles();
        }
        // File.listFiles returns null when the path is not a readable directory. That case ends
        // with a null result.
        if (files != null) {
            int length = files.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                File child = files[i];
                if (child.isDirectory()) {
                    arrayList.add(new DirData(true, child.getName(), child.getAbsolutePath(), null, null, 24, null));
                } else {
                    String titleColumn = MediaStoreHelper.TITLE_COLUMN;
                    String name = child.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Regular files that fail this name check are dropped without any entry.
                    if (MediaStoreHelper.isAudioFile(name)) {
                        arrayList.add(new DirData(false, null, null, child.getName(), child.getAbsolutePath(), 7, null));
                    }
                }
                i++;
            }
        }
        // Callers must handle null for an empty or unreadable directory. Sorting is skipped when
        // there is only one entry.
        if (arrayList.size() > 0) {
            if (arrayList.size() > 1) {
                CollectionsKt.sortWith(arrayList, new SortComparator(8));
            }
            return arrayList;
        }
        return null;
    }
}
