/*
 * A coroutine body that rewrites txt_images_to_video.txt in an audio_dir folder under the
 * directory getFilesDir() returns. Each entry of MediaState.audioList becomes one line holding
 * that item's path in the form file '<path>'. MediaState.prepare calls invokeSuspend directly, and
 * invoke does the same on a fresh instance, so the file is complete when either returns. Any
 * throwable, checked I/O errors included, reaches the caller unchanged through rethrow.
 */
package app.media3;

import com.norderel.addmusictovideo.App;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.imagemodel.PreviewImageItem;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ConcatListWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The arity goes straight to SuspendLambda; create always passes 2.
     */
    public ConcatListWriter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        return new ConcatListWriter(2, continuation);
    }

    @Override
    public final Object invoke(java.lang.Object obj, java.lang.Object completion) {
        // The value from invokeSuspend is dropped and Unit is returned, but exceptions still pass
        // through.
        ConcatListWriter writer = (ConcatListWriter) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            App app = App.instance;
            File filesDir = androidx.work.F_2.f().getFilesDir();
            File audioDir = new File(filesDir, "audio_dir");
            // mkdirs also creates any missing parent. If it fails, createNewFile below throws, and
            // the IOException is passed up.
            if (!audioDir.exists()) {
                audioDir.mkdirs();
            }
            File listFile = new File(audioDir, "txt_images_to_video.txt");
            // Deleting first keeps lines from an earlier run out of the list, even though the
            // writer below opens the file in append mode.
            if (listFile.exists()) {
                listFile.delete();
            }
            listFile.createNewFile();
            FileWriter fileWriter = new FileWriter(listFile, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);


            // One "file '<path>'" line per item
            Iterator it = MediaState.audioList.iterator();
            while (it.hasNext()) {
                // Locale.US keeps the formatting independent of the device locale. For example, a
                // path /sdcard/p1.jpg gives the line file '/sdcard/p1.jpg'. An empty audioList
                // leaves an empty file.
                bufferedWriter.append((CharSequence) String.format(Locale.US, "file '%s'", Arrays.copyOf(new java.lang.Object[]{((PreviewImageItem) it.next()).path}, 1)));
                bufferedWriter.newLine();
            }

            // close flushes the buffer; without it the lines could stay unwritten.
            bufferedWriter.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
