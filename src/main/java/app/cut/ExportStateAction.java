/*
 * Reacts to events on the cut-video export screen through one Function1 class, where stateId fixes
 * what argument invoke expects and what it does. Two ids take a clicked View and hand an
 * OpenTargetAction to the activity's runWithAd. One id takes a Params export state and switches
 * the screen between its exporting form, its success form and a message dialog. The default id
 * takes a Long progress value for tvProgress. The state branch also counts successful exports in
 * SharedPrefs to decide when the rate dialog appears, and every branch returns Unit.INSTANCE.
 */
package app.cut;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import binding.ExportCutVideoBinding;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;
import com.norderel.addmusictovideo.model.Video;

import app.dialog3.MessageDialogFragment;
import app.dialog3.RateDialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.params.CutVideoEmpty;
import app.params.Params;
import params.FinishState;
import app.params.LongParams;
import app.params.VideoParams;

import app.prefs.SharedPrefs;
import databinding.CutVideoBinding;

public final class ExportStateAction extends Lambda implements Function1 {

    /**
     * Fixes the expected argument type: 0 and 1 need a View, 2 needs a Params, anything else a
     * Long; a mismatched argument fails the cast in invoke.
     */
    public final int stateId;

    public final ExportCutVideoActivity activity;

    public ExportStateAction(ExportCutVideoActivity activity, int stateId) {
        super(1);
        this.stateId = stateId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.stateId) {
            case 0:
                // Only checks that the View is non-null; the view itself is otherwise ignored.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ExportCutVideoActivity activity = this.activity;
                // Target 1 opens SelectVideoActivity for the exported file, or shows a toast and
                // finishes if there is no exported Video.
                activity.runWithAd(new OpenTargetAction(activity, 1));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ExportCutVideoActivity hostActivity = this.activity;
                // Target 2 opens PelroLinActivity with the exported Video, with the same null
                // fallback.
                hostActivity.runWithAd(new OpenTargetAction(hostActivity, 2));
                return Unit.INSTANCE;
            case 2:
                // CutVideoEmpty is tested before the other states, so it takes priority; the cast
                // fails if obj is not a Params.
                boolean isCutVideoEmpty = ((Params) obj) instanceof CutVideoEmpty;

                ExportCutVideoActivity activity_new = this.activity;

                if (isCutVideoEmpty) {
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    messageDialogFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));
                    FragmentManager fragmentManager = activity_new.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    messageDialogFragment.show(fragmentManager, MessageDialogFragment.class.getSimpleName());
                } else {
                    // The remaining checks are exclusive, in the order FinishState, LongParams,
                    // VideoParams; any other Params changes nothing.
                    if (obj instanceof FinishState) {
                        activity_new.finish();
                    } else if (obj instanceof LongParams) {
                        // For LongParams, d_2.J goes to layoutExporting and d_2.w to the header
                        // and success layouts, and tvProgress is reset to the formatted text for
                        // 0; VideoParams applies the opposite pairing to the same three layouts.
                        ConstraintLayout layoutExporting = ((ExportCutVideoBinding) activity_new.getBinding()).layoutExporting;
                        Intrinsics.checkNotNullExpressionValue(layoutExporting, "layoutExporting");
                        com.bumptech.glide.d_2.J(layoutExporting);
                        FrameLayout layoutHeader = ((ExportCutVideoBinding) activity_new.getBinding()).layoutHeader;
                        Intrinsics.checkNotNullExpressionValue(layoutHeader, "layoutHeader");
                        com.bumptech.glide.d_2.w(layoutHeader);
                        NestedScrollView layoutExportSuccess = ((ExportCutVideoBinding) activity_new.getBinding()).layoutExportSuccess;
                        Intrinsics.checkNotNullExpressionValue(layoutExportSuccess, "layoutExportSuccess");
                        com.bumptech.glide.d_2.w(layoutExportSuccess);
                        ((ExportCutVideoBinding) activity_new.getBinding()).tvProgress.setText(activity_new.getString(2131951997, 0));
                    } else if (obj instanceof VideoParams) {
                        ConstraintLayout layoutExporting = ((ExportCutVideoBinding) activity_new.getBinding()).layoutExporting;
                        Intrinsics.checkNotNullExpressionValue(layoutExporting, "layoutExporting");
                        com.bumptech.glide.d_2.w(layoutExporting);
                        FrameLayout layoutHeader = ((ExportCutVideoBinding) activity_new.getBinding()).layoutHeader;
                        Intrinsics.checkNotNullExpressionValue(layoutHeader, "layoutHeader");
                        com.bumptech.glide.d_2.J(layoutHeader);
                        NestedScrollView layoutExportSuccess = ((ExportCutVideoBinding) activity_new.getBinding()).layoutExportSuccess;
                        Intrinsics.checkNotNullExpressionValue(layoutExportSuccess, "layoutExportSuccess");
                        com.bumptech.glide.d_2.J(layoutExportSuccess);
                        // The wrapped video field is cast to Video; its name fills tvName through
                        // a format string, and its url fills tvPath and drives the poster load.
                        Video video = (Video) ((VideoParams) obj).video;
                        ((ExportCutVideoBinding) activity_new.getBinding()).tvName.setText(activity_new.getString(2131952785, video.getName()));
                        ((ExportCutVideoBinding) activity_new.getBinding()).tvPath.setText(video.getUrl());
                        // Glide loads from the url string and centre-crops the result into
                        // imgPoster.
                        RequestBuilder request = (RequestBuilder) Glide.with(activity_new).load(video.getUrl()).centerCrop();
                        ImageView imageView = ((CutVideoBinding) activity_new.getBinding()).imgPoster;
                        request.into(imageView);
                        FragmentManager fragmentManager = activity_new.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        // extraState must be set before a VideoParams state arrives; if it is
                        // null, throwUninitializedPropertyAccessException throws, so the throw
                        // null after it is never reached.
                        SharedPrefs sharedPref = activity_new.extraState;
                        if (sharedPref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                            throw null;
                        }
                        SharedPreferences prefs = sharedPref.preferences;
                        // Once key_low_rate is true the counter stays frozen and this branch never
                        // shows the rate dialog.
                        if (!prefs.getBoolean("key_low_rate", false)) {
                            // Each successful export adds one. Example: a stored count of 0
                            // becomes 1 and passes the check of at least 1, so the dialog shows
                            // and the count goes back to 0. With rated or later_once set, the
                            // count just keeps growing.
                            int prevCount = sharedPref.getRateCount();
                            sharedPref.setRateCount(prevCount + 1);
                            if (!prefs.getBoolean("rated", false) && !prefs.getBoolean("later_once", false) && sharedPref.getRateCount() >= 1) {
                                sharedPref.setRateCount(0);
                                // Shown with the tag "RateDialog".
                                new RateDialogFragment().show(fragmentManager, "RateDialog");
                            }
                        }
                    }

                }
                return Unit.INSTANCE;
            default:
                // Progress arrives as a Long and is formatted into tvProgress with the same string
                // resource used for the 0 reset in the LongParams branch.
                Long progress = (Long) obj;
                ((ExportCutVideoBinding) this.activity.getBinding()).tvProgress.setText(this.activity.getString(2131951997, progress));
                return Unit.INSTANCE;
        }
    }
}
