/*
 * Handles taps on the video selection screen: the kind fixed at construction picks one action on
 * the SelectVideoActivity it holds. The actions are going back, opening the system document picker
 * for videos, folding or unfolding the selected panel, moving to the arrange step, or showing a
 * dialog. Every branch works only through state kept by the activity, its binding or its view
 * model.
 */
package app.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import app.dialog3.BulkAction;
import app.dialog3.BulkActionDialogFragment;
import app.dialog3.OptionsDialogFragment;
import app.media.adapter.MediaItemAdapter;
import app.ui.base.BottomSheetDialog;
import app.ui.binding.DialogOptionsBinding;
import app.ui.binding.SelectVideoBinding;

import kotlin.Pair;

import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 4 each have their own case, and any other value opens
     * the options sheet.
     */
    public final int kind;
    /**
     * Every branch acts on this activity and checks it is non-null before use.
     */
    public final SelectVideoActivity activity;

    public ClickListener(SelectVideoActivity selectVideoActivity, int kind) {
        this.kind = kind;
        this.activity = selectVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        SelectVideoActivity host = this.activity;
        switch (this.kind) {
            case 0: {
                int state = SelectVideoActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Kind 0 leaves the screen through the activity's own goBack.
                host.goBack();
                return;
            }
            case 1: {
                int state = SelectVideoActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Kind 1 asks the system picker for any video MIME type; the picked result arrives
                // through the activity's openDocumentLauncher, not here.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("video/*");
                host.openDocumentLauncher.launch(intent);
                return;
            }
            case 2: {
                int state = SelectVideoActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                try {
                    ((SelectVideoBinding) host.getBinding()).selectedPanel.toggle(0, 0);
                    if (((SelectVideoBinding) host.getBinding()).selectedPanel.expanded) {
                        AppCompatImageView ivDown = ((SelectVideoBinding) host.getBinding()).ivDown;
                        Intrinsics.checkNotNullExpressionValue(ivDown, "ivDown");
                        com.bumptech.glide.d_2.v(ivDown);
                        AppCompatImageView ivUp = ((SelectVideoBinding) host.getBinding()).ivUp;
                        Intrinsics.checkNotNullExpressionValue(ivUp, "ivUp");
                        com.bumptech.glide.d_2.J(ivUp);
                    } else {
                        AppCompatImageView ivDown2 = ((SelectVideoBinding) host.getBinding()).ivDown;
                        Intrinsics.checkNotNullExpressionValue(ivDown2, "ivDown");
                        com.bumptech.glide.d_2.J(ivDown2);
                        AppCompatImageView ivUp2 = ((SelectVideoBinding) host.getBinding()).ivUp;
                        Intrinsics.checkNotNullExpressionValue(ivUp2, "ivUp");
                        com.bumptech.glide.d_2.v(ivUp2);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                int state = SelectVideoActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                SelectVideoViewModel viewModel = host.getViewModel();
                long now = SystemClock.elapsedRealtime();
                // The view model's position field holds the elapsedRealtime of the last accepted
                // tap. With a last tap at 5000 ms, a tap at 5800 gives 800 and is ignored, while
                // one at 6200 gives 1200 and goes through; a gap of exactly 1000 is still ignored.
                long lastClick = viewModel.position;
                // Ignore taps that follow the previous one within a second.
                boolean canClick = now - lastClick > 1000;
                if (canClick) {
                    // Only accepted taps move the stamp, so ignored taps do not push the next
                    // allowed tap further back.
                    viewModel.position = SystemClock.elapsedRealtime();
                }
                if (canClick) {
                    MediaItemAdapter mediaItemAdapter = host.adapter;
                    if (mediaItemAdapter != null) {
                        // Arranging needs at least two items; with zero or one the user gets a
                        // short toast instead. A null adapter makes the tap do nothing.
                        if (mediaItemAdapter.items.size() > 1) {
                            // launchWhenCreated holds the coroutine back until the activity's
                            // lifecycle has reached CREATED.
                            LifecycleOwnerKt.getLifecycleScope(host).launchWhenCreated(new OpenArrangeCoroutine(host, mediaItemAdapter, null));
                            return;
                        } else {
                            Toast.makeText(host, host.getString(2131952483), 0).show();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 4: {
                int state = SelectVideoActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Pair[] arguments = new Pair[1];
                // Kind 4 opens the bulk action dialog with DESELECT_ALL stored under the "TYPE"
                // argument key.
                BulkAction action = BulkAction.DESELECT_ALL;
                Intrinsics.checkNotNullParameter(action, "type");
                BulkActionDialogFragment bulkActionDialogFragment = new BulkActionDialogFragment();
                arguments[0] = new Pair("TYPE", action);
                bulkActionDialogFragment.setArguments(android.support.v4.media.session.b_2.c(arguments));
                FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The fragment is shown under the tag "ConfirmWarningDialog".
                bulkActionDialogFragment.show(supportFragmentManager, "ConfirmWarningDialog");
                return;
            }
            // Every kind other than 0 to 4 lands here and opens the options bottom sheet.
            default: {
                int state = SelectVideoActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                BottomSheetDialog<DialogOptionsBinding> bottomSheetDialogFragment = new OptionsDialogFragment();
                FragmentManager supportFragmentManager2 = host.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                // The sheet's tag is the simple class name of OptionsDialogFragment.
                bottomSheetDialogFragment.show(supportFragmentManager2, ClassReferences.getOrCreateKotlinClass(OptionsDialogFragment.class).getSimpleName());
                return;
            }
        }
    }
}
