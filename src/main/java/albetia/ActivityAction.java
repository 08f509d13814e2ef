/*
 * Serves as every Function1 callback of the cut-audio export screen, with one instance per action
 * code. The action code picks how the argument is cast and what the screen does. The file-reading
 * check starts the cut export in the view model's scope. Button clicks read the view model's
 * exported audio and start the next screen through the activity's ad-aware starter. Result
 * callbacks show the export result and count toward the rate prompt, or show a failure dialog when
 * the result is null.
 */
package albetia;

import androidx.lifecycle.ViewModelKt;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.work.F_2;

import app.albetia.actions.ExportGarsaTecTask;
import app.coroutine.start.Dispatchers;
import app.dialog3.ConfirmDialogFragment;
import app.dialog3.MessageDialogFragment;
import app.dialog3.RateDialogFragment;
import app.dialog3.SimpleMessageDialogFragment;
import app.intents.ImagePickerIntents;
import app.media3.MediaStoreHelper;
import app.videopicker.VideoPickerIntents;
import app.prefs.SharedPrefs;
import app.ui.binding.DialogBinding;
import app.ui.binding.MusicPlayerBinding;
import app.ui.binding.SimpleMessageBinding;
import app.ui.binding.SimpleMessageDialogBinding;

import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecActivity;
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;

import fragmentbase.BaseBottomSheetFragment;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import T9.z_2;

/**
 * The cut-audio export screen's callbacks; action picks the input. 0 takes whether the source
 * audio can be read (the cut starts, or the error dialog shows), 1 to 4 a clicked View (image to
 * video, cancel, merge, add to video), 5 the progress, 6 the exported Audio and any other action
 * the exported File.
 */
public final class ActivityAction extends Lambda implements Function1 {
    /**
     * The screen whose view model, binding, fragment manager and prefs each case reads.
     */
    public final ExportGarsaTecActivity activity;
    /**
     * Fixed per instance; any value outside 0 to 6 falls to the File branch.
     */
    public final int action;

    public ActivityAction(ExportGarsaTecActivity activity, int action) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        ExportGarsaTecActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Unboxing throws a NullPointerException if the callback passes null here.
                if ((Boolean) o) {
                    ExportGarsaTecViewModel viewModel = activity.getViewModel();
                    // A mask of 2 leaves bit 1 clear, so z_2.m keeps Dispatchers.b as the launch
                    // context, and the task is cancelled with the view model's scope.
                    z_2.m(ViewModelKt.getViewModelScope(viewModel), Dispatchers.b, new ExportGarsaTecTask(viewModel, null), 2);
                } else {
                    BaseBottomSheetFragment<SimpleMessageDialogBinding> errorDialog = new SimpleMessageDialogFragment();
                    errorDialog.show(activity.getSupportFragmentManager(), "ErrorFileDialog");
                }
                return Unit.INSTANCE;
            case 1: {
                // Throws at once if a click callback receives a null view.
                Intrinsics.checkNotNullParameter((View) o, "it");
                Audio audio = (Audio) activity.getViewModel().exportedAudio.getValue();
                // Before an audio is exported, the click does nothing.
                if (audio != null) {
                    activity.startActivityWithAd(ImagePickerIntents.createImageSelectIntent(activity, audio));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                BaseBottomSheetFragment<DialogBinding> confirmDialog = new ConfirmDialogFragment();
                confirmDialog.show(activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                Audio audio = (Audio) activity.getViewModel().exportedAudio.getValue();
                if (audio != null) {
                    // F_2.F opens the music picker for merging, with extra_select_for 2, and seeds
                    // it with this audio as the first one.
                    activity.startActivityWithAd(F_2.F(activity, audio));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View) o, "it");
                Audio audio = (Audio) activity.getViewModel().exportedAudio.getValue();
                if (audio != null) {
                    activity.startActivityWithAd(VideoPickerIntents.createSelectVideoIntent(activity, audio));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Integer progress = (Integer) o;
                // A null progress throws here rather than at unboxing.
                Intrinsics.checkNotNull(progress);
                // Values above 100 are dropped, so the label keeps the last value in range.
                if (progress.intValue() <= 100) {
                    ((MusicPlayerBinding) activity.getBinding()).textC.setText(activity.getString(2131951997, progress));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Audio audio = (Audio) o;
                if (audio != null) {
                    // The audio branch takes name, URL and stored duration from the Audio itself.
                    ExportGarsaTecActivity.showExportResult(activity, audio.getName(), audio.getUrl(), audio.getDuration());
                    // Counts only successful exports, so failures never bring up the rate prompt.
                    countRate(activity);
                } else {
                    showFailed(activity);
                }
                return Unit.INSTANCE;
            }
            default: {
                File file = (File) o;
                if (file != null) {
                    // The file branch has no stored duration, so the duration is read from the
                    // file at its absolute path and cast to int.
                    ExportGarsaTecActivity.showExportResult(activity, file.getName(), file.getAbsolutePath(), (int) MediaStoreHelper.readDurationMillis(file.getAbsolutePath()));
                    countRate(activity);
                } else {
                    showFailed(activity);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Each result counts toward the rate prompt unless key_low_rate is set; the prompt shows while
    // neither rated nor later_once is set, and the count starts over.
    private static void countRate(ExportGarsaTecActivity activity) {
        // The prefs helper is a late-initialised property of the activity.
        SharedPrefs sharedPref = activity.audioPickerHelper;
        if (sharedPref == null) {
            // Used before it is set, it throws UninitializedPropertyAccessException; the throw
            // null after it only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        SharedPreferences prefs = sharedPref.prefs;
        if (!prefs.getBoolean("key_low_rate", false)) {
            sharedPref.setRateCounter(sharedPref.getRateCounter() + 1);
            // With a threshold of 1, the counter goes from 0 to 1 and the prompt shows on each
            // counted export. Once rated or later_once is set, the counter keeps rising and is
            // never reset.
            if (!prefs.getBoolean("rated", false) && !prefs.getBoolean("later_once", false) && sharedPref.getRateCounter() >= 1) {
                sharedPref.setRateCounter(0);
                new RateDialogFragment().show(activity.getSupportFragmentManager(), "RateDialog");
            }
        }
    }

    private static void showFailed(ExportGarsaTecActivity activity) {
        MessageDialogFragment messageDialog = new MessageDialogFragment();
        // The dialog receives its two description keys in a Bundle built by bundleOf.
        messageDialog.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        messageDialog.show(fragmentManager, MessageDialogFragment.class.getSimpleName());
    }
}
