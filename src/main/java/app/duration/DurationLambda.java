/*
 * Observer bodies for DurationDialog, one per mode: 0 reacts to customEnabled, 1 to
 * durationMillis, and any other mode to titleState. Each updates views or the dialog through its
 * binding and returns Unit.
 */
package app.duration;

import app.base.BaseBindingDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.image_to_video.duration.DurationCustomSeekbar;

import app.ui.binding.FragmentDurationBinding;

import kotlin.Unit;

public final class DurationLambda extends Lambda implements Function1 {

    /**
     * Matches the LiveData it observes in DurationDialog.initObserver: 0 customEnabled, 1
     * durationMillis, 2 titleState.
     */
    public final int mode;
    public final DurationDialog dialog;

    public DurationLambda(DurationDialog durationDialog, int i) {
        super(1);
        this.mode = i;
        this.dialog = durationDialog;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                BaseBindingDialog durationDialog = this.dialog;
                // With customise on, btnSwitchCustom gets the disabled background and is disabled,
                // the seekbar gets setInEnable(false), and cl is dimmed to 30% alpha. With
                // customise off, all four are restored.
                if (booleanValue) {
                    ((FragmentDurationBinding) durationDialog.getBinding()).btnSwitchCustom.setBackgroundResource(R.drawable.bg_disablebtn);
                    ((FragmentDurationBinding) durationDialog.getBinding()).btnSwitchCustom.setEnabled(false);
                    ((FragmentDurationBinding) durationDialog.getBinding()).seekbar.setInEnable(false);
                    ((FragmentDurationBinding) durationDialog.getBinding()).cl.setAlpha(0.3f);
                } else {
                    ((FragmentDurationBinding) durationDialog.getBinding()).btnSwitchCustom.setBackgroundResource(R.drawable.bg_select_audio);
                    ((FragmentDurationBinding) durationDialog.getBinding()).btnSwitchCustom.setEnabled(true);
                    ((FragmentDurationBinding) durationDialog.getBinding()).seekbar.setInEnable(true);
                    ((FragmentDurationBinding) durationDialog.getBinding()).cl.setAlpha(1.0f);
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                BaseBindingDialog durationDialog2 = this.dialog;
                DurationCustomSeekbar seekbar = ((FragmentDurationBinding) durationDialog2.getBinding()).seekbar;
                Intrinsics.checkNotNull(num);
                // Uses the same seconds-minus-10 mapping as initView; for example, 75000 ms gives
                // progress 65.
                seekbar.setCurrentProgress((num.intValue() / 1000) - 10);
                // The whole-second count decides the branch: 100999 ms gives 100, which is not
                // above 100, so tvEndDuration goes to d_2.J; 101000 ms goes to d_2.v.
                if (num.intValue() / 1000 > 100) {
                    TextView textView = ((FragmentDurationBinding) durationDialog2.getBinding()).tvEndDuration;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvEndDuration");
                    com.bumptech.glide.d_2.v(textView);
                    break;
                } else {
                    TextView textView2 = ((FragmentDurationBinding) durationDialog2.getBinding()).tvEndDuration;
                    Intrinsics.checkNotNullExpressionValue(textView2, "tvEndDuration");
                    com.bumptech.glide.d_2.J(textView2);
                    break;
                }
            default:
                // titleState true makes the dialog non-cancelable and false makes it cancelable. A
                // null value would throw when unboxed.
                this.dialog.setCancelable(!((Boolean) obj).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
