/*
 * A one-argument callback whose kind, fixed at construction, chooses which part of a
 * TrimDialogFragment's seek panel it updates from an observed value. Kinds 0 to 4 handle, in
 * order, the playback progress, the maximum progress, the start time, the end time and a selected
 * state. Any other kind takes a Boolean that toggles whether the dialog can be cancelled. Every
 * branch reads the view binding, so the callback may only run while the fragment's view exists,
 * and each branch returns Unit.
 */
package app.quaverio;

import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.TextView;

import app.player.AudioPlayerViewModel;
import app.ui.binding.SeekbarPanelBinding;
import app.util.TimeFormatter;

import com.norderel.addmusictovideo.feature.image_to_video.sticker.CustomTimeSeekbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EditorCallback extends Lambda implements Function1 {

    public final TrimDialogFragment fragment;
    public final int kind;

    public EditorCallback(TrimDialogFragment ref, int value) {
        super(1);
        kind = value;
        fragment = ref;
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull Object param) {
        switch(kind) {
            case 0: {
                Integer progress = (Integer) param;
                TrimDialogFragment fragment = this.fragment;
                CustomTimeSeekbar timeSeekbar = ((SeekbarPanelBinding)fragment.getBinding()).timeSeekbar;
                AudioPlayerViewModel model = fragment.getTrimViewModel();
                Intrinsics.checkNotNull(progress);
                int progressValue = (int) progress;
                // Both startLive and endLive must already hold values; checkNotNull throws if
                // either is still empty.
                Object value = model.startLive.getValue();
                Intrinsics.checkNotNull(value);
                int startValue = ((Number) value).intValue();
                value = model.endLive.getValue();
                Intrinsics.checkNotNull(value);
                int endValue = ((Number) value).intValue();
                // Progress outside the range from start to end is clamped back to the start, and
                // the player seeks there. Example: with start 2000 and end 5000, a progress of
                // 5200 causes a seek to 2000 and the seekbar shows 2000, while a progress of 3000
                // is shown as it is.
                if (progressValue < startValue) {
                    model.seekTo(startValue);
                    progressValue = startValue;
                } else if (progressValue > endValue) {
                    model.seekTo(startValue);
                    progressValue = startValue;
                }
                timeSeekbar.setCurrentProgress(progressValue);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer count = (Integer) param;
                CustomTimeSeekbar timeSeekbar = ((SeekbarPanelBinding)fragment.getBinding()).timeSeekbar;
                Intrinsics.checkNotNull(count);
                // The observed value becomes the seekbar's upper bound.
                timeSeekbar.setMaxProgress(count);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer value = (Integer) param;
                Object[] args = new Object[1];
                TrimDialogFragment fragment = this.fragment;
                TextView duration = ((SeekbarPanelBinding)fragment.getBinding()).textThree;
                // The argument is not read here; the duration line is rebuilt from the view model
                // and the start label from startLive.
                args[0] = b_2.B((fragment.getTrimViewModel().getSegmentDuration() / 1000) * 1000L);
                duration.setText(fragment.getString(2131952614, args));
                TextView start = ((SeekbarPanelBinding)fragment.getBinding()).textTwo;
                Object time = fragment.getTrimViewModel().startLive.getValue();
                Intrinsics.checkNotNull(time);
                start.setText(TimeFormatter.formatTime(((Number) time).intValue()));
                return Unit.INSTANCE;
            }
            case 3: {
                Integer count = (Integer) param;
                Object[] args = new Object[1];
                TrimDialogFragment fragment = this.fragment;
                TextView duration = ((SeekbarPanelBinding)fragment.getBinding()).textThree;
                args[0] = b_2.B((fragment.getTrimViewModel().getSegmentDuration() / 1000) * 1000L);
                duration.setText(fragment.getString(2131952614, args));
                // The same as kind 2, but the end label textOne is filled from endLive.
                TextView end = ((SeekbarPanelBinding)fragment.getBinding()).textOne;
                Object time = fragment.getTrimViewModel().endLive.getValue();
                Intrinsics.checkNotNull(time);
                end.setText(TimeFormatter.formatTime(((Number) time).intValue()));
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean state = (Boolean) param;
                View selection = ((SeekbarPanelBinding)fragment.getBinding()).frameSeven;
                Intrinsics.checkNotNull(state);
                // frameSeven's selected state follows the observed Boolean.
                selection.setSelected(state);
                return Unit.INSTANCE;
            }
        }

        // The default branch: true makes the dialog non-cancelable, and false makes it cancelable
        // again.
        boolean enabled = !(Boolean) param;
        fragment.setCancelable(enabled);
        return Unit.INSTANCE;
    }
}
