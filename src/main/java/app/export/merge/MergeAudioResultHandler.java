/*
 * Handles UI callbacks and observed values on the merged-audio export screen, with the behaviour
 * chosen by the actionType fixed at construction. Types 0 and 1 receive a clicked View and, when
 * an exported Audio exists, start the video picker or the image selection with it through
 * startActivityWithAd. Type 2 receives a progress percentage and writes it into the processing
 * text. Type 3 receives an Audio and the default branch a File. Both show the result on the
 * activity and may prompt for a rating, and a null value shows a message dialog instead. Every
 * branch returns Unit.
 */
package app.export.merge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog3.MessageDialogFragment;
import app.dialog3.RateDialogFragment;
import app.intents.ImagePickerIntents;
import app.media3.MediaMetadata;
import app.prefs.SharedPrefs;
import app.ui.binding.MusicPlayerBinding;
import app.videopicker.VideoPickerIntents;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioActivity;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;

public final class MergeAudioResultHandler extends Lambda implements Function1 {
    public final int actionType;
    public final ExportMergeAudioActivity activity;

    public MergeAudioResultHandler(ExportMergeAudioActivity exportMergeAudioActivity, int i) {
        super(1);
        this.actionType = i;
        this.activity = exportMergeAudioActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ExportMergeAudioActivity exportMergeAudioActivity = this.activity;
        switch (this.actionType) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                int i = ExportMergeAudioActivity.DEFAULT_VALUE;
                Audio audio = (Audio) exportMergeAudioActivity.getViewModel().audioExported.getValue();
                // While no exported Audio exists, the click is ignored and nothing starts.
                if (audio != null) {
                    int i2 = SelectVideoActivity.DEFAULT_VALUE;
                    exportMergeAudioActivity.startActivityWithAd(VideoPickerIntents.selectVideoIntent(exportMergeAudioActivity, audio));
                }
                break;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                int i3 = ExportMergeAudioActivity.DEFAULT_VALUE;
                Audio audio2 = (Audio) exportMergeAudioActivity.getViewModel().audioExported.getValue();
                if (audio2 != null) {
                    int i4 = ImageSelectActivity.defaultMode;
                    exportMergeAudioActivity.startActivityWithAd(ImagePickerIntents.imageSelectIntent(exportMergeAudioActivity, audio2));
                }
                break;
            case 2:
                Integer num = (Integer) obj;
                // A null value throws here. A value above 100 leaves the text unchanged, while 42
                // fills the processing string with 42.
                Intrinsics.checkNotNull(num);
                if (num.intValue() <= 100) {
                    ((MusicPlayerBinding) exportMergeAudioActivity.getBinding()).textC.setText(exportMergeAudioActivity.getString(R.string.altro_processing, num));
                    break;
                }
                break;
            case 3:
                Audio audio3 = (Audio) obj;
                if (audio3 != null) {
                    // Name, URL and duration come directly from the Audio, unlike the File branch,
                    // which measures the duration from the file.
                    ExportMergeAudioActivity.showExportResult(exportMergeAudioActivity, audio3.getName(), audio3.getUrl(), audio3.getDuration());
                    FragmentManager supportFragmentManager2 = exportMergeAudioActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    SharedPrefs sharedPref = exportMergeAudioActivity.sharedPref;
                    if (sharedPref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // Ask for a rating after a successful export unless the user already rated or declined
                    SharedPreferences preferences = sharedPref.preferences;
                    if (!preferences.getBoolean("key_low_rate", false)) {
                        // The counter rises by one for each shown result and resets when the
                        // dialog opens. Starting from 0, it becomes 1, passes the >= 1 check and
                        // is reset. With the threshold at 1, the prompt therefore appears after
                        // each result until rated or later_once is set.
                        sharedPref.setRateCount(sharedPref.getRateCount() + 1);
                        if (!preferences.getBoolean("rated", false) && !preferences.getBoolean("later_once", false) && sharedPref.getRateCount() >= 1) {
                            sharedPref.setRateCount(0);
                            new RateDialogFragment().show(supportFragmentManager2, "RateDialog");
                        }
                    }
                } else {
                    // For a null Audio a MessageDialogFragment is shown, and the rating counter is
                    // not touched.
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    messageDialogFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));
                    FragmentManager supportFragmentManager = exportMergeAudioActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    messageDialogFragment.show(supportFragmentManager, MessageDialogFragment.class.getSimpleName());
                }
                break;
            default:
                File file = (File) obj;
                if (file != null) {
                    // A File result takes both its display name and its path from the file itself.
                    String fileName = file.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    String tag = MediaMetadata.TAG;
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    // The duration is measured from the file at its absolute path and narrowed to
                    // int to fit the showExportResult parameter.
                    ExportMergeAudioActivity.showExportResult(exportMergeAudioActivity, fileName, absolutePath, (int) MediaMetadata.getDuration(absolutePath2));
                    FragmentManager supportFragmentManager4 = exportMergeAudioActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "getSupportFragmentManager(...)");
                    SharedPrefs sharedPref2 = exportMergeAudioActivity.sharedPref;
                    if (sharedPref2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    SharedPreferences preferences2 = sharedPref2.preferences;
                    // Repeats the rating rule of the Audio branch with the same keys and
                    // threshold. Changing one copy alone would make the prompt depend on which
                    // result type arrived.
                    if (!preferences2.getBoolean("key_low_rate", false)) {
                        sharedPref2.setRateCount(sharedPref2.getRateCount() + 1);
                        if (!preferences2.getBoolean("rated", false) && !preferences2.getBoolean("later_once", false) && sharedPref2.getRateCount() >= 1) {
                            sharedPref2.setRateCount(0);
                            new RateDialogFragment().show(supportFragmentManager4, "RateDialog");
                        }
                    }
                } else {
                    // A null File gets the same message dialog as a null Audio and leaves the
                    // rating counter unchanged.
                    MessageDialogFragment messageDialogFragment2 = new MessageDialogFragment();
                    messageDialogFragment2.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));
                    FragmentManager supportFragmentManager3 = exportMergeAudioActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                    messageDialogFragment2.show(supportFragmentManager3, MessageDialogFragment.class.getSimpleName());
                }
                break;
        }
        return unit;
    }
}
