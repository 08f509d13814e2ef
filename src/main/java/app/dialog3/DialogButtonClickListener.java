package app.dialog3;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import android.view.View;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;

// Imports only the left-out kinds 6, 8 and above need.
/*
import app.dispatch.VolumeController;
*/
import app.events.FinishActivityEvent;
import app.media.BasePlayerFragment;
/*
import app.picker.PickerClickHandler;
import app.picker.PickerDialog;
import app.picker.PickerHolder;
import app.picker.PickerItemHolder;
import app.playerbase.MediaPlayerController;
import app.playerhost.MediaHost;
import app.tracks.TrackParams;
import app.tracks.TrackParamsBuilder;
*/
import videocut.ui.CutVideoFragment;

/**
 * One click listener shared by many unrelated screens. action picks the branch, and target must be
 * the type that branch casts to, or onClick throws ClassCastException.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogButtonClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
                messageDialogFragment.dismiss();
                // Dismissal is requested before the listener is notified.
                MessageDialogListener messageDialogListener = messageDialogFragment.listener;
                if (messageDialogListener != null) {
                    messageDialogListener.onMessageAcknowledged();
                    return;
                }
                return;
            case 1:
                SimpleMessageDialogFragment simpleMessageDialogFragment = (SimpleMessageDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(simpleMessageDialogFragment, "this$0");
                // With a listener, the listener alone handles the click and nothing here dismisses
                // the dialog. Without one, the click only dismisses.
                SimpleMessageDialogListener simpleMessageDialogListener = simpleMessageDialogFragment.listener;
                if (simpleMessageDialogListener != null) {
                    simpleMessageDialogListener.onSimpleMessageAcknowledged();
                    return;
                } else {
                    simpleMessageDialogFragment.dismiss();
                    return;
                }
            case 2:
                ConfirmDialogFragment2 confirmDialogFragment2 = (ConfirmDialogFragment2) this.target;
                Intrinsics.checkNotNullParameter(confirmDialogFragment2, "this$0");
                ConfirmDialogListener confirmDialogListener = confirmDialogFragment2.listener;
                if (confirmDialogListener != null) {
                    // The listener is cast to QuaveRioActivity, so any other
                    // ConfirmDialogListener implementation throws ClassCastException here. The
                    // finish event is posted before the activity finishes.
                    QuaveRioActivity quaveRioActivity = (QuaveRioActivity) confirmDialogListener;
                    EventBus.getDefault().post(new FinishActivityEvent());
                    quaveRioActivity.finish();
                }
                confirmDialogFragment2.dismiss();
                return;
            case 3:
                InfoDialogFragment infoDialogFragment = (InfoDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(infoDialogFragment, "this$0");
                InfoDialogListener infoDialogListener = infoDialogFragment.listener;
                // Same rule as action 1: a listener takes over the click, and only without one
                // does the dialog dismiss itself.
                if (infoDialogListener != null) {
                    infoDialogListener.onDismiss();
                    return;
                } else {
                    infoDialogFragment.dismiss();
                    return;
                }
            case 4:
                AudioDetailFragment audioDetailFragment = (AudioDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(audioDetailFragment, "this$0");
                audioDetailFragment.dismiss();
                return;
            case 5:
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                permissionFragment.dismiss();
                return;
            // Kind 6: PowerSpinner internals that nothing here starts; no public API (left out).
            /*
            case 6:
                int i = PowerSpinnerView.K;
                PowerSpinnerView powerSpinnerView = (PowerSpinnerView) this.target;
                Intrinsics.checkNotNullParameter(powerSpinnerView, "this$0");
                powerSpinnerView.showOrDismiss(0, 0);
                return;
            */
            case 7:
                BasePlayerFragment basePlayerFragment = (CutVideoFragment) this.target;
                Intrinsics.checkNotNullParameter(basePlayerFragment, "this$0");
                basePlayerFragment.togglePlayback();
                return;
            // Kinds 8 and above: media3 player-control settings internals that nothing here starts; no public API (left out).
            /*
            case 8:
                PickerDialog.confirm((PickerDialog) this.target);
                return;
            case 9:
                PickerHolder pickerHolder = (PickerHolder) this.target;
                PickerDialog pickerDialog = pickerHolder.dialog;
                MediaHost mediaHost = pickerDialog.host;
                // Parameters change only when a host is set and reports command 29 as available.
                // Otherwise the click does nothing and the sheet stays open.
                if (mediaHost != null && ((MediaPlayerController) mediaHost).isCommandAvailable(29)) {
                    TrackParams trackParams = ((VolumeController) pickerDialog.host).getTrackParams();
                    MediaHost mediaHost2 = pickerDialog.host;
                    trackParams.getClass();
                    // The builder is seeded from the current parameters, so only the preferred
                    // role and track type change.
                    TrackParamsBuilder trackParamsBuilder = new TrackParamsBuilder(trackParams);
                    trackParamsBuilder.setPreferredRole(1);
                    trackParamsBuilder.setPreferredTrackType(1);
                    ((VolumeController) mediaHost2).applyTrackParams(new TrackParams(trackParamsBuilder));
                    String string = pickerDialog.getResources().getString(2131951981);
                    ((String[]) pickerDialog.adapter.descriptions)[1] = string;
                    pickerDialog.sheet.dismiss();
                    return;
                }
                return;
            case 10:
                PickerItemHolder pickerItemHolder = (PickerItemHolder) this.target;
                int bindingAdapterPosition = pickerItemHolder.getBindingAdapterPosition();
                PickerDialog pickerDialog2 = pickerItemHolder.dialog;
                View anchorView = pickerDialog2.anchorView;
                // Positions 0 and 1 open the first and second option lists at anchorView. Any
                // other position, including -1 for a holder that is no longer bound, closes the
                // sheet.
                if (bindingAdapterPosition == 0) {
                    // A null anchorView throws NullPointerException here, before select runs.
                    anchorView.getClass();
                    pickerDialog2.select(pickerDialog2.firstOptions, anchorView);
                    return;
                } else if (bindingAdapterPosition != 1) {
                    pickerDialog2.sheet.dismiss();
                    return;
                } else {
                    anchorView.getClass();
                    pickerDialog2.select(pickerDialog2.secondOptions, anchorView);
                    return;
                }
            case 11:
                PickerHolder pickerHolder2 = (PickerHolder) this.target;
                PickerDialog pickerDialog3 = pickerHolder2.dialog;
                MediaHost mediaHost3 = pickerDialog3.host;
                // Same guard as action 9; without it the click is ignored.
                if (mediaHost3 != null && ((MediaPlayerController) mediaHost3).isCommandAvailable(29)) {
                    TrackParams trackParams2 = ((VolumeController) pickerDialog3.host).getTrackParams();
                    MediaHost mediaHost4 = pickerDialog3.host;
                    trackParams2.getClass();
                    TrackParamsBuilder trackParamsBuilder2 = new TrackParamsBuilder(trackParams2);
                    trackParamsBuilder2.setPreferredRole(3);
                    // Unlike action 9, this sets disabledTypes to -3 rather than a preferred track
                    // type, and it leaves descriptions untouched.
                    trackParamsBuilder2.disabledTypes = -3;
                    ((VolumeController) mediaHost4).applyTrackParams(new TrackParams(trackParamsBuilder2));
                    pickerDialog3.sheet.dismiss();
                    return;
                }
                return;
            default:
                // Every action above 11 lands here, so target must then be a PickerClickHandler.
                PickerClickHandler.handleClick((PickerClickHandler) this.target, view);
                return;
            */
        }
    }
}
