/*
 * Coroutine block that decodes the Audio's URL into an AudioFile. When that succeeds, it posts
 * SwitchRunnable kind 4, with the activity and the file, to the UI thread. A null AudioFile ends
 * the block without any further action. The body never suspends, so it completes in a single
 * invokeSuspend call.
 */
package app.ralletia.cut;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import app.audio.decoder.AudioFile;
import app.dispatch.SwitchRunnable;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.model.Audio;

import kotlin.Unit;

public final class AudioArtworkLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Audio audio;
   public final GarsaTecActivity activity;

   public AudioArtworkLoader(Audio audio, GarsaTecActivity activity, Continuation continuation) {
      super(2, continuation);
      this.audio = audio;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AudioArtworkLoader(this.audio, this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh copy for each call and runs its body at once; the body's result is
      // discarded and Unit is returned.
      AudioArtworkLoader loader = (AudioArtworkLoader) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any decoding starts.
      ResultKt.throwOnFailure(result);
      AudioFile audioFile = AudioFile.fromUrl(this.audio.getUrl());
      if (audioFile != null) {
         Activity activity = this.activity;
         // Android views may only be touched on the UI thread, which is why the file is handed off
         // rather than applied directly.
         activity.runOnUiThread(new SwitchRunnable(4, activity, audioFile));
      }

      return Unit.INSTANCE;
   }
}
