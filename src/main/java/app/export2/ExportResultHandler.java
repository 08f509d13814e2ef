/*
 * Handles four kinds of input for the export screen, chosen by id: an exported File (2), an
 * exported Video (1), a view click (0) and a progress percent (any other id). Both result branches
 * fill the activity's result view through populateResult, then update the rate counter and may
 * show a rating dialog. A null result shows a message dialog instead. The click branch opens a
 * confirmation dialog, and the progress branch updates the primary label.
 */
package app.export2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog3.ConfirmDialogFragment;
import app.dialog3.MessageDialogFragment;
import app.dialog3.RateDialogFragment;
import app.ui.binding.ScrollLayoutBinding;
import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoActivity;
import com.norderel.addmusictovideo.model.Video;
import app.prefs.SharedPrefs;
import kotlin.Unit;

import java.io.File;

public final class ExportResultHandler extends Lambda implements Function1 {
    public final int id;
    public final ExportMergeVideoActivity activity;

    public ExportResultHandler(ExportMergeVideoActivity exportMergeVideoActivity, int id) {
        super(1);
        this.id = id;
        this.activity = exportMergeVideoActivity;
    }

    @Override
    public final Object invoke(Object object) {
        String string2;
        switch (this.id) {
            case 2: {
                // A null File means the export produced nothing and leads to the message dialog
                // further down.
                File file = (File)object;
                ExportMergeVideoActivity exportMergeVideoActivity = this.activity;
                if (file != null) {
                    String string3 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(string3, "getName(...)");
                    string2 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(string2, "getAbsolutePath(...)");
                    // The result is shown before the preference work, so it stays shown even if
                    // sharedPref is unassigned and the next check throws.
                    ExportMergeVideoActivity.populateResult(exportMergeVideoActivity, string3, string2);
                    FragmentManager fragmentManager = exportMergeVideoActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    SharedPrefs sharedPref = exportMergeVideoActivity.sharedPref;
                    if (sharedPref == null) {
                        // This Kotlin helper throws for a lateinit property read before it is
                        // assigned, so the statement after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    SharedPreferences preferences = sharedPref.preferences;
                    // Counts exports and offers the rate dialog unless the user already rated, postponed or rated low
                    if (!preferences.getBoolean("key_low_rate", false)) {
                        // The counter grows on every export unless key_low_rate is set, even after
                        // the user has rated. From 0 it becomes 1, which already meets the
                        // threshold of 1, so the dialog can show on that export and the counter is
                        // reset to 0.
                        sharedPref.setRateCounter(sharedPref.getRateCounter() + 1);
                        if (!preferences.getBoolean("rated", false) && !preferences.getBoolean("later_once", false) && sharedPref.getRateCounter() >= 1) {
                            sharedPref.setRateCounter(0);
                            new RateDialogFragment().show(fragmentManager, "RateDialog");
                        }
                    }
                    return Unit.INSTANCE;
                }
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                Pair[] pairArray = new Pair[]{new Pair("arg_des_first", ""), new Pair("arg_des_second", "")};
                messageDialogFragment.setArguments(android.support.v4.media.session.b_2.c(pairArray));
                MessageDialogFragment messageDialogFragment2 = messageDialogFragment;
                // Like the confirm dialog in the click branch, this dialog is shown under its
                // class's simple name as the tag.
                FragmentManager fragmentManager = exportMergeVideoActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                string2 = MessageDialogFragment.class.getSimpleName();
                messageDialogFragment2.show(fragmentManager, string2);
                return Unit.INSTANCE;
            }
            case 0: {
                // The clicked view is only checked for null; the confirmation dialog is not given
                // it.
                Intrinsics.checkNotNullParameter((View)object, "it");
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                confirmDialogFragment.show(fragmentManager, ConfirmDialogFragment.class.getSimpleName());
                return Unit.INSTANCE;
            }
            default: {
                Integer progress = (Integer)object;
                // checkNotNull throws if the progress is null, before it is unboxed.
                Intrinsics.checkNotNull(progress);
                int value = progress;
                // Values above 100 are dropped and the label keeps its last text. 100 itself is
                // still shown, formatted into a string resource with the integer as its argument.
                if (value <= 100) {
                    ExportMergeVideoActivity exportMergeVideoActivity = this.activity;
                    ((ScrollLayoutBinding)exportMergeVideoActivity.getBinding()).labelPrimary.setText((CharSequence)exportMergeVideoActivity.getString(2131951997, new Object[]{progress}));
                }
                return Unit.INSTANCE;
            }
            // Id 1 falls through to the Video handling below.
            case 1: 
        }
        Video video = (Video)object;
        ExportMergeVideoActivity exportMergeVideoActivity = this.activity;
        if (video != null) {
            // A Video supplies its own name and url for the result view, where the File branch
            // takes them from the file's name and absolute path.
            String string4 = video.getName();
            string2 = video.getUrl();
            ExportMergeVideoActivity.populateResult(exportMergeVideoActivity, string4, string2);
            FragmentManager fragmentManager = exportMergeVideoActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            SharedPrefs sharedPref = exportMergeVideoActivity.sharedPref;
            if (sharedPref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            SharedPreferences preferences = sharedPref.preferences;
            // Counts exports and offers the rate dialog unless the user already rated, postponed or rated low
            if (!preferences.getBoolean("key_low_rate", false)) {
                sharedPref.setRateCounter(sharedPref.getRateCounter() + 1);
                // The bookkeeping matches the File branch and writes to the same SharedPrefs, so
                // the rating prompt and counter are shared by both kinds of result.
                if (!preferences.getBoolean("rated", false) && !preferences.getBoolean("later_once", false) && sharedPref.getRateCounter() >= 1) {
                    sharedPref.setRateCounter(0);
                    new RateDialogFragment().show(fragmentManager, "RateDialog");
                }
            }
            return Unit.INSTANCE;
        }
        // A null Video gets the same message dialog as a null File.
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        Pair[] pairArray = new Pair[]{new Pair("arg_des_first", ""), new Pair("arg_des_second", "")};
        messageDialogFragment.setArguments(android.support.v4.media.session.b_2.c(pairArray));
        MessageDialogFragment messageDialogFragment3 = messageDialogFragment;
        FragmentManager fragmentManager = exportMergeVideoActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        string2 = MessageDialogFragment.class.getSimpleName();
        messageDialogFragment3.show(fragmentManager, string2);
        return Unit.INSTANCE;
    }
}
