/*
 * Handles clicks on the three buttons of QuaveRioFragment, with whichPage choosing the action.
 * Kind 0 prepares the view model and opens the sticker picker sheet, and kind 1 forwards to the
 * activity's onBackPressed. Any other kind confirms: when the adapter holds a VIP item and
 * rendering is not yet set, it shows a reward dialog; otherwise it flags the activity for a first
 * load and goes back.
 */
package app.quaverio;

import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.player.AudioListAdapter;
import app.rewarddialog.RewardAdDialog;
import app.ui.binding.StickerSelectBinding;
import app.ui.sheet.BottomSheetBase;
import app.video.edit.StickerFragment;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StickerClickListener implements View.OnClickListener {

    public final QuaveRioFragment fragment;
    public final int whichPage;

    public StickerClickListener(QuaveRioFragment ref, int value) {
        whichPage = value;
        fragment = ref;
    }

    @Override
    public final void onClick(View v) {
        switch(whichPage) {
            case 0: {
                QuaveRioFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model is prepared before the sheet is shown, so the picker opens on
                // that state.
                fragment.getViewModel().prepareStickerSelection();
                StickerFragment stickerFragment = new StickerFragment();
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                // Same tag as in QuaveRioFragment.setupViews, so both paths show the sheet
                // under one name.
                stickerFragment.show(fragmentManager, "StickerSelectFragment");
                return;
            }
            case 1: {
                QuaveRioFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getEditorActivity().onBackPressed();
                return;
            }
        }
        QuaveRioFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AudioListAdapter stickerAdapter = fragment.stickerAdapter;
        // The reward dialog needs all three conditions: an adapter exists, it holds a VIP item,
        // and isRendering is still false. Example: with a VIP item and isRendering false, the
        // dialog opens; after QuaveRioFragment.onResult sets the flag to true, the same click goes
        // straight back.
        if (stickerAdapter != null && stickerAdapter.hasVipItem() && !fragment.getViewModel().isRendering) {
            RewardAdDialog rewardDialog = new RewardAdDialog();
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("effect", "feature_sticker");
            pairs[1] = new Pair("arg_bg_color", Boolean.TRUE);
            // The two pairs, effect set to feature_sticker and arg_bg_color set to true, go to
            // b_2.c, and its result becomes the dialog's arguments.
            rewardDialog.setArguments(b_2.c(pairs));
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            // The dialog is shown in the child fragment manager, tagged with its simple class
            // name.
            rewardDialog.show(fragmentManager, RewardAdDialog.class.getSimpleName());
        } else {
            QuaveRioActivity activity = fragment.getEditorActivity();
            activity.getViewModel().isFirstLoad = true;
            activity.goBack();
        }
    }
}
