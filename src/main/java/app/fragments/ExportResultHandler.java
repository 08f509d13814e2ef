/*
 * One function object serves several observers of QuaveRioExportActivity, and action chooses the
 * behaviour. Action 0 opens a ConfirmDialogFragment on a view click. Action 1 shows an exported
 * Video and may prompt for a rating. Action 2 shows an exported File. Any other action writes an
 * Integer into the quinary label through a format string. Each branch works directly on the
 * activity's views and fragment manager and returns Unit. Results appear through
 * showExportedResult plus a Glide load of the thumbnail into the rounded image view.
 */
package app.fragments;

import com.bumptech.glide.Glide;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.prefs.SharedPrefs;
import app.ui.binding.DialogBinding;
import app.ui.binding.ScrollLayoutBinding;
import app.dialog3.ConfirmDialogFragment;
import app.dialog3.MessageDialogFragment;
import app.dialog3.RateDialogFragment;

import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportActivity;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExportResultHandler extends Lambda implements Function1 {
    public final int action;
    public final QuaveRioExportActivity activity;

    public ExportResultHandler(QuaveRioExportActivity activity, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        QuaveRioExportActivity this_ = activity;
        switch (action) {
            case 0: {
                // The view is only null-checked; the dialog does not depend on which view was
                // clicked.
                Intrinsics.checkNotNullParameter((View) input, "it");
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                FragmentManager fragmentManager = this_.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                dialog.show(fragmentManager, ConfirmDialogFragment.class.getSimpleName());
                return unit;
            }
            case 1: {
                Video video = (Video) input;
                // A null Video means there is no result, which the else branch reports with a
                // message dialog.
                if (video != null) {
                    int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                    this_.showExportedResult(video.getName(), video.getUrl());
                    Glide.with(this_).load(video.getUri()).into(((ScrollLayoutBinding) this_.getBinding()).roundedImage);
                    FragmentManager fragmentManager = this_.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    SharedPrefs rateManager = this_.sharedPref;
                    // sharedPref is a late-initialised property, so reading it before injection
                    // throws instead of yielding null.
                    if (rateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    SharedPreferences prefs = rateManager.prefs;
                    // Users flagged with key_low_rate never have their count raised and never see
                    // the prompt again.
                    if (!prefs.getBoolean("key_low_rate", false)) {
                        rateManager.setRateCount(rateManager.getRateCount() + 1);
                        // The prompt also needs no earlier rating and no stored later_once choice.
                        // With a threshold of 1 right after the increment, every export that gets
                        // this far qualifies: for example, a count of 0 becomes 1, passes the
                        // check and is reset to 0.
                        if (!prefs.getBoolean("rated", false) && !prefs.getBoolean("later_once", false) && rateManager.getRateCount() >= 1) {
                            rateManager.setRateCount(0);
                            new RateDialogFragment().show(fragmentManager, "RateDialog");
                        }
                    }
                } else {
                    MessageDialogFragment dialog = new MessageDialogFragment();
                    // The message dialog gets its two description arguments under the keys
                    // arg_des_first and arg_des_second.
                    dialog.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""),
                            new Pair("arg_des_second", "")));
                    FragmentManager fragmentManager = this_.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(fragmentManager, MessageDialogFragment.class.getSimpleName());
                }
                return unit;
            }
            case 2: {
                File file = (File) input;
                int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                // A null file leaves the screen unchanged.
                if (file != null) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String uri = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(uri, "getAbsolutePath(...)");
                    this_.showExportedResult(name, uri);
                    // The file itself is loaded as a Drawable into the same rounded image that
                    // Video results use.
                    Glide.with(this_).as(Drawable.class).load(file).into(((ScrollLayoutBinding) this_.getBinding()).roundedImage);
                }
                return unit;
            }
            default: {
                // The Integer becomes the single format argument of the string resource.
                Object[] nums = {(Integer) input};
                ((ScrollLayoutBinding) this_.getBinding()).labelQuinary.setText(this_.getString(2131951997, nums));
                return unit;
            }
        }
    }
}
