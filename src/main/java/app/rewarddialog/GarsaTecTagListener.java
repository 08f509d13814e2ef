/*
 * Writes a toggle's checked state into the fragment view model's GarsaTecInfo as one of three
 * tags, picked by type code: 0 is music, 1 is ringtone, and any other code is alarm. The flag z is
 * stored as given, so unchecking clears the tag again.
 */
package app.rewarddialog;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

public final class GarsaTecTagListener implements CompoundButton.OnCheckedChangeListener {
    public final AudioQualityFragment owner;
    /**
     * Set at construction, so each instance always writes the same tag.
     */
    public final int type;

    public GarsaTecTagListener(AudioQualityFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (type) {
            case 0: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().getGarsaTecInfo().setMusicTag(z);
                return;
            }
            case 1: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().getGarsaTecInfo().setRingtoneTag(z);
                return;
            }
            default: {
                AudioQualityFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().getGarsaTecInfo().setAlarmTag(z);
                return;
            }
        }
    }
}
