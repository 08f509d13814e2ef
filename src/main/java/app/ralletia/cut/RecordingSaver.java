/*
 * Coroutine block that yields the file to use for the recording at path. In the view model's
 * effect mode, it has the activity save the recording into a new timestamp-named .wav file in the
 * directory from MediaUtils.ensureFilesDir. Otherwise it returns a File for the path unchanged.
 * The body never suspends, so the no-argument invoke runs it to completion and returns that File
 * directly.
 */
package app.ralletia.cut;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.media3.MediaUtils;
import app.toast.ToastRunnable;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;

import java.io.File;

import kotlin.Unit;

public final class RecordingSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GarsaTecActivity activity;
   public final String path;

   public RecordingSaver(GarsaTecActivity activity, String path, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.path = path;
   }

   /** The block as the Kotlin save calls it: built with no continuation and run at once. */
   public RecordingSaver(GarsaTecActivity activity, String path) {
      // A null continuation is passed, so this instance is used through the direct invoke() below.
      this(activity, path, null);
   }

   /**
    * The cast holds because invokeSuspend returns a File on every path and never the suspension
    * marker.
    */
   public final File invoke() {
      return (File) invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RecordingSaver(this.activity, this.path, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a fresh copy for the given scope and runs it at once, returning its File.
      return ((RecordingSaver) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any file work starts.
      ResultKt.throwOnFailure(result);
      GarsaTecActivity activity = this.activity;
      boolean recordMode = activity.getViewModel().effectEnabled;
      String path = this.path;
      if (recordMode) {
         StringBuilder fileName = new StringBuilder();
         // The name is the millisecond clock reading plus ".wav", so two saves within the same
         // millisecond would target the same file.
         fileName.append(System.currentTimeMillis());
         fileName.append(".wav");
         File savedFile = new File(MediaUtils.ensureFilesDir(activity), fileName.toString());

         try {
            // SaveRecord receives the source path and the new file's absolute path; any Exception
            // it throws leads to the catch below.
            activity.SaveRecord(path, savedFile.getAbsolutePath());
         } catch (Exception e) {
            // Falls back to the original recording when saving fails
            activity.runOnUiThread(new ToastRunnable(activity, 2));
            savedFile = new File(path);
         }

         return savedFile;
      }

      // Outside effect mode, the path is wrapped as it is, with no copy made.
      return new File(path);
   }
}
