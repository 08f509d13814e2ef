/*
 * Binds trim-dialog view-model updates to the dialog's seek-bar panel, one branch per case number.
 * Case 0 keeps the playback position inside the selected start-to-end range and moves the seek
 * bar; case 1 sets the bar's maximum; cases 2 and 3 refresh the start or end time label along with
 * the selection length in whole seconds. Case 4 marks frameSeven selected, and any other case
 * makes the dialog non-cancelable while its Boolean is true.
 */
package app.video.edit;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.SeekbarPanelBinding;

import app.util.TimeFormatter;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.image_to_video.sticker.CustomTimeSeekbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrimDialogBinder extends Lambda implements Function1 {

    public final int switchCase;

    public final TimeAdjustDialog owner;

    public TrimDialogBinder(TimeAdjustDialog timeAdjustDialog, int switchCase) {
        super(1);
        this.switchCase = switchCase;
        this.owner = timeAdjustDialog;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (switchCase) {
            case 0: {
                Integer num = (Integer) obj;
                CustomTimeSeekbar customTimeSeekbar = ((SeekbarPanelBinding) owner.getBinding()).timeSeekbar;
                TrimViewModel trimViewModel = owner.getFloatingViewModel();
                Intrinsics.checkNotNull(num);
                int position = num;
                // Start and end must already hold values, because Intrinsics.checkNotNull throws on null.
                // This callback cannot run before the range is set.
                Object obj2 = trimViewModel.startTime.getValue();
                Intrinsics.checkNotNull(obj2);
                int intValue = ((Number) obj2).intValue();
                Object obj3 = trimViewModel.endTime.getValue();
                Intrinsics.checkNotNull(obj3);
                // Example with start 2000 and end 8000: positions 1500 and 9000 both become 2000
                // and trigger a seek, while 5000 passes through with no seek, so only an
                // out-of-range value moves the player.
                int intValue2 = ((Number) obj3).intValue();
                // Outside the selected range playback jumps back to its start
                if (position < intValue) {
                    position = intValue;
                    trimViewModel.seekTo(position);
                } else if (position > intValue2) {
                    position = intValue;
                    trimViewModel.seekTo(position);
                }
                // Runs for every position, in range or not, so the bar always shows the value
                // after clamping.
                customTimeSeekbar.setCurrentProgress(position);
                return Unit.INSTANCE;
            }

            case 1: {
                Integer num2 = (Integer) obj;
                CustomTimeSeekbar customTimeSeekbar2 = ((SeekbarPanelBinding) owner.getBinding()).timeSeekbar;
                Intrinsics.checkNotNull(num2);
                // The bar gets the raw value; the check above makes a null update throw before it
                // reaches the bar.
                customTimeSeekbar2.setMaxProgress(num2);
                return Unit.INSTANCE;
            }

            case 2: {
                Integer num3 = (Integer) obj;
                TextView textView = ((SeekbarPanelBinding) owner.getBinding()).textTwo;
                Object obj4 = owner.getFloatingViewModel().startTime.getValue();
                Intrinsics.checkNotNull(obj4);
                textView.setText(TimeFormatter.formatDuration(((Number) obj4).intValue()));
                TextView textView2 = ((SeekbarPanelBinding) owner.getBinding()).textThree;
                TimeAdjustDialog timeAdjustDialog = owner;
                // The length is cut to whole thousands before formatting, for example 6500 / 1000
                // = 6, times 1000 gives 6000, and the text is built from R.string.label_second.
                textView2.setText(timeAdjustDialog.getString(R.string.label_second, android.support.v4.media.session.b_2.B(timeAdjustDialog.getFloatingViewModel().getSelectionDuration() / 1000 * 1000L)));
                return Unit.INSTANCE;
            }

            case 3: {
                Integer num4 = (Integer) obj;
                TextView textView3 = ((SeekbarPanelBinding) owner.getBinding()).textThree;
                TimeAdjustDialog timeAdjustDialog2 = owner;
                // Same rounding as case 2; the length depends on both ends, so start and end
                // updates each rewrite this label.
                textView3.setText(timeAdjustDialog2.getString(R.string.label_second, android.support.v4.media.session.b_2.B(timeAdjustDialog2.getFloatingViewModel().getSelectionDuration() / 1000 * 1000L)));
                TextView textView4 = ((SeekbarPanelBinding) owner.getBinding()).textOne;
                Object obj5 = owner.getFloatingViewModel().endTime.getValue();
                Intrinsics.checkNotNull(obj5);
                textView4.setText(TimeFormatter.formatDuration(((Number) obj5).intValue()));
                return Unit.INSTANCE;
            }

            case 4: {
                Boolean bool = (Boolean) obj;
                View view = ((SeekbarPanelBinding) owner.getBinding()).frameSeven;
                Intrinsics.checkNotNull(bool);
                // The selected state follows the update, with true selecting frameSeven.
                view.setSelected(bool);
                return Unit.INSTANCE;
            }

            default: {
                // Inverted: true makes the dialog non-cancelable, false lets it be cancelled
                // again, and a null value throws on unboxing.
                boolean booleanValue = !((Boolean) obj).booleanValue();
                owner.setCancelable(booleanValue);
                return Unit.INSTANCE;
            }
        }
    }
}
