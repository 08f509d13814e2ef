/*
 * Serves as a one-argument callback for the export screen, and the action code decides both the
 * argument type it expects and the response. A Boolean either starts conversion or shows an error
 * dialog. A clicked View opens a picker screen or a confirmation dialog. An Integer progress is
 * shown as text. A finished Audio or File updates the screen and may prompt for a rating. A null
 * Audio or File shows a message dialog instead, and an argument of the wrong type for the code
 * fails on its cast.
 */
package app.export3;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.coroutine.start.Dispatchers;
import T9.z_2;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.work.F_2;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinActivity;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import app.prefs.SharedPrefs;

import app.ui.binding.DialogBinding;
import app.ui.binding.MusicPlayerBinding;
import app.ui.binding.SimpleMessageBinding;

import fragmentbase.BaseBottomSheetFragment;

import kotlin.Unit;

import app.dialog3.RateDialogFragment;
import app.dialog3.ConfirmDialogFragment;
import app.dialog3.MessageDialogFragment;
import app.dialog3.SimpleMessageDialogFragment;

import app.media3.MediaStoreHelper;

import app.intents.ImagePickerIntents;

import app.videopicker.VideoPickerIntents;

import kotlin.Pair;

import java.io.File;

public final class ExportResultHandler extends Lambda implements Function1 {
   /**
    * 0 takes a Boolean, 1 to 4 a View, 5 an Integer, 6 an Audio, and any other value a File.
    */
   public final int action;

   public final ExportPelroLinActivity activity;

   public ExportResultHandler(ExportPelroLinActivity exportAudioActivity, int i) {
      super(1);
      this.action = i;
      this.activity = exportAudioActivity;
   }

   @Override
   public Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      ExportPelroLinActivity activity = this.activity;
      switch (this.action) {
      case 0:
         // Unboxing throws if o is null.
         if ((Boolean) o) {
            int flag = ExportPelroLinActivity.defaultFlag;
            ExportPelroLinViewModel viewModel = activity.getViewModel();
            z_2.m(ViewModelKt.getViewModelScope(viewModel), Dispatchers.b, (scope, continuation) -> new ConvertToAudioRoutine(viewModel).run((kotlin.coroutines.Continuation) continuation), 2);
         } else {
            // A false result shows the error dialog and starts no conversion.
            SimpleMessageDialogFragment errorDialog = new SimpleMessageDialogFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            errorDialog.show(fragmentManager, "ErrorFileDialog");
         }
         return unit;
      case 1: {
         // The clicked View is only null-checked, and the action works from the exported audio
         // instead.
         Intrinsics.checkNotNullParameter((View) o, "it");
         int flag = ExportPelroLinActivity.defaultFlag;
         Audio audio = (Audio) activity.getViewModel().exportedAudio.getValue();
         if (audio != null) {
            int imageSelectFlag = ImageSelectActivity.defaultFlag;
            activity.startActivityWithAd(ImagePickerIntents.createImageSelectIntent(activity, audio));
         }
         return unit;
      }
      case 2: {
         Intrinsics.checkNotNullParameter((View) o, "it");
         // Unlike the other click cases, this one does not need an exported audio.
         BaseBottomSheetFragment<DialogBinding> confirmDialog = new ConfirmDialogFragment();
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
         confirmDialog.show(fragmentManager, ConfirmDialogFragment.class.getSimpleName());
         return unit;
      }
      case 3: {
         Intrinsics.checkNotNullParameter((View) o, "it");
         int flag = ExportPelroLinActivity.defaultFlag;
         Audio audio = (Audio) activity.getViewModel().exportedAudio.getValue();
         if (audio != null) {
            int selectMusicFlag = SelectMusicActivity.defaultFlag;
            // Starts, with an ad, the intent that F_2.F builds from the activity and the exported
            // audio.
            activity.startActivityWithAd(F_2.F(activity, audio));
         }
         return unit;
      }
      case 4: {
         Intrinsics.checkNotNullParameter((View) o, "it");
         int flag = ExportPelroLinActivity.defaultFlag;
         Audio audio = (Audio) activity.getViewModel().exportedAudio.getValue();
         if (audio != null) {
            int selectVideoFlag = SelectVideoActivity.defaultFlag;
            activity.startActivityWithAd(VideoPickerIntents.createSelectVideoIntent(activity, audio));
         }
         return unit;
      }
      case 5: {
         Integer progress = (Integer) o;
         Intrinsics.checkNotNull(progress);
         // Values above 100 are ignored; for example, 101 leaves the previous text in place.
         if (progress.intValue() <= 100) {
            ((MusicPlayerBinding) activity.getBinding()).textC.setText(activity.getString(2131951997, progress));
         }
         return unit;
      }
      case 6: {
         Audio audio = (Audio) o;
         if (audio != null) {
            // The exported Audio supplies the name, the URL used as the path, and the duration.
            ExportPelroLinActivity.showExportState(activity, audio.getName(), audio.getUrl(), audio.getDuration());
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            SharedPrefs sharedPref = activity.sharedPref;
            // sharedPref is set later on the activity; reading it before then throws
            // UninitializedPropertyAccessException.
            if (sharedPref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
               throw null;
            }
            SharedPreferences prefs = sharedPref.prefs;
            // Rating prompt: unless key_low_rate is set, each finished export adds one to the
            // counter. When neither rated nor later_once is set and the counter has reached 1, the
            // counter is reset to 0 and RateDialog is shown. Starting from 0, one export makes it
            // 1 and shows the dialog at once.
            if (!prefs.getBoolean("key_low_rate", false)) {
               sharedPref.setRateCounter(sharedPref.getRateCounter() + 1);
               if (!prefs.getBoolean("rated", false) && !prefs.getBoolean("later_once", false) && sharedPref.getRateCounter() >= 1) {
                  sharedPref.setRateCounter(0);
                  new RateDialogFragment().show(fragmentManager, "RateDialog");
               }
            }
         } else {
            // A null Audio result shows MessageDialogFragment with both description arguments
            // empty.
            MessageDialogFragment messageDialog = new MessageDialogFragment();
            messageDialog.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""),
                  new Pair("arg_des_second", "")));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            messageDialog.show(fragmentManager, MessageDialogFragment.class.getSimpleName());
         }
         return unit;
      }
      default: {
         File file = (File) o;
         if (file != null) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            String titleColumn = MediaStoreHelper.TITLE_COLUMN;
            String pathForDuration = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(pathForDuration, "getAbsolutePath(...)");
            // Unlike the Audio case, the duration is read from the file itself and narrowed to
            // int.
            ExportPelroLinActivity.showExportState(activity, name, absolutePath, (int) MediaStoreHelper.readDurationMillis(pathForDuration));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            SharedPrefs sharedPref = activity.sharedPref;
            if (sharedPref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
               throw null;
            }
            SharedPreferences prefs = sharedPref.prefs;
            // Same rating-prompt rule as for a finished Audio.
            if (!prefs.getBoolean("key_low_rate", false)) {
               sharedPref.setRateCounter(sharedPref.getRateCounter() + 1);
               if (!prefs.getBoolean("rated", false) && !prefs.getBoolean("later_once", false) && sharedPref.getRateCounter() >= 1) {
                  sharedPref.setRateCounter(0);
                  new RateDialogFragment().show(fragmentManager, "RateDialog");
               }
            }
         } else {
            // A null File result shows the same empty message dialog as a null Audio.
            MessageDialogFragment messageDialog = new MessageDialogFragment();
            messageDialog.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""),
                  new Pair("arg_des_second", "")));
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            messageDialog.show(fragmentManager, MessageDialogFragment.class.getSimpleName());
         }
         return unit;
      }
      }
   }
}
