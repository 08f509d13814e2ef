/*
 * Handles clicks on SelectMusicActivity. The action number passed in the constructor picks the
 * handler. The handlers cover opening the directory picker, going back, opening through an ad,
 * arranging several chosen audios, and showing the options sheet. Each handler acts only through
 * the activity and its view model.
 */
package app.lanvibex;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.work.F_2;

import app.billing.ToastUtils;
import fragmentbase.BaseBottomSheetFragment;
import app.dialog3.OptionsDialogFragment;
import solnelor.DirectoryFragment;
import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.DialogOptionsBinding;

import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;

import java.util.ArrayList;

public final class SelectMusicClickListener implements View.OnClickListener {
    public final int action;
    public final SelectMusicActivity activity;

    public SelectMusicClickListener(SelectMusicActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SelectMusicActivity activity = this.activity;
        int i = 0;
        switch (action) {
            case 0:
                int initialValue = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The overlay flag is set before the fragment is added, so observers of
                // overlayVisible react before the directory fragment appears.
                activity.getViewModel().overlayVisible.setValue(Boolean.TRUE);
                F_2.e(activity, new DirectoryFragment(), 2131362389);
                return;
            case 1:
                int initialValue2 = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.goBack();
                return;
            case 2:
                int initialValue3 = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // i is still 0 here, so SelectMusicOpenAction is built with kind 0 and runs
                // through runWithAd.
                activity.runWithAd(new SelectMusicOpenAction(activity, i));
                return;
            case 3:
                int initialValue4 = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // At least two audios are needed to arrange them. With one or none selected, a
                // toast is shown and nothing opens; with three selected, all three are passed
                // under "AUDIOS".
                if (activity.getViewModel().selectedAudios.size() > 1) {
                    ArrayList list = activity.getViewModel().selectedAudios;
                    Intrinsics.checkNotNullParameter(list, "audios");
                    Intent intent = new Intent(activity, ArrangeAudioActivity.class);
                    intent.putParcelableArrayListExtra("AUDIOS", list);
                    activity.startActivityWithAd(intent);
                } else {
                    ToastUtils.showToast(2131952482, activity);
                }
                return;
            default:
                int initialValue5 = SelectMusicActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any action above 3 opens the options sheet.
                BaseBottomSheetFragment<?> bottomSheetDialog = new OptionsDialogFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The tag is the simple class name of OptionsDialogFragment, so the fragment
                // manager can look the sheet up by that name later.
                bottomSheetDialog.show(supportFragmentManager, ClassReferences.of(OptionsDialogFragment.class).getSimpleName());
                return;
        }
    }
}
