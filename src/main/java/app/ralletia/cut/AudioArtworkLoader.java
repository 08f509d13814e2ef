package app.ralletia.cut;

import I9.p_2;

import T9.w_2;

import android.app.Activity;

import app.metadata.AudioFile;
import app.dispatch.SwitchRunnable;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.model.Audio;

import v9.y_2;

/**
 * Coroutine block that reads the audio's file from its url and passes the result to the UI thread.
 */
public final class AudioArtworkLoader extends B9.i_2 implements p_2 {
   public final Audio audio;
   public final GarsaTecActivity activity;

   public AudioArtworkLoader(Audio audio, GarsaTecActivity activity, z9.d_2 continuation) {
      super(2, continuation);
      this.audio = audio;
      this.activity = activity;
   }

   @Override
   public final z9.d_2 create(Object value, z9.d_2 continuation) {
      return new AudioArtworkLoader(this.audio, this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AudioArtworkLoader loader = (AudioArtworkLoader) this.create((w_2) scope, (z9.d_2) continuation);
      y_2 unit = y_2.a;
      // invokeSuspend's result is dropped; invoke always returns Unit.
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      A9.a_2 suspended = A9.a_2.COROUTINE_SUSPENDED;
      U7.a_2.J(result);
      AudioFile audioFile = AudioFile.fromUrl(this.audio.getUrl());
      // When the file cannot be read nothing is posted, and the UI is left as it was.
      if (audioFile != null) {
         Activity activity = this.activity;
         activity.runOnUiThread(new SwitchRunnable(4, activity, audioFile));
      }

      return y_2.a;
   }
}
