/*
 * One observer class whose action code, fixed at construction, selects which controller LiveData
 * it mirrors into the player views. PlayerFragment.observeViewModel wraps six of them in
 * ObserverWrapper. Each invoke reads the fragment's binding and view model at call time and
 * returns Unit. Position and duration changes also refresh the duration label and call
 * updatePageViewModel, which keeps PageViewModel in step with the seekbar.
 */
package app.media.timeline;

import android.view.View;
import android.widget.TextView;

import com.norderel.addmusictovideo.feature.image_to_video.sticker.CustomTimeSeekbar;

import kotlin.Unit;

import app.util.TimeFormatter;

import kotlin.jvm.functions.Function1;

import app.ui.binding.PlayerBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateObserver extends Lambda implements Function1 {
    /**
     * 0 sets the seekbar maximum, 1 handles position, 2 handles duration, 3 handles playing, 4
     * handles currentProgress, and any other code handles loaded.
     */
    public final int action;
    public final PlayerFragment fragment;

    public PlayerStateObserver(PlayerFragment playerFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = playerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                Integer num = (Integer) obj;
                Unit unit = Unit.INSTANCE;
                PlayerFragment playerFragment = this.fragment;
                CustomTimeSeekbar customTimeSeekbar = ((PlayerBinding) playerFragment.getBinding()).timeSeekbar;
                // A null emission throws NullPointerException here, and the same applies to the
                // other checkNotNull calls.
                Intrinsics.checkNotNull(num);
                customTimeSeekbar.setMaxProgress(num.intValue());
                return unit;
            }
            case 1: {
                Integer num2 = (Integer) obj;
                Unit unit2 = Unit.INSTANCE;
                Object[] objArr = new Object[1];
                PlayerFragment playerFragment2 = this.fragment;
                TextView textView = ((PlayerBinding) playerFragment2.getBinding()).durationText;
                // Integer division cuts the selected duration down to whole seconds before
                // formatting. For example, 12345 becomes 12 and then 12000. The result fills the
                // single argument of the string resource.
                objArr[0] = android.support.v4.media.session.b_2.B(playerFragment2.getPlayerViewModel().selectedDuration() / 1000 * 1000L);
                textView.setText(playerFragment2.getString(2131952614, objArr));
                TextView startText = ((PlayerBinding) playerFragment2.getBinding()).startTimeText;
                // Reads position from the controller instead of using the emitted value. The two
                // are the same when LiveData delivers the change.
                Object start = playerFragment2.getPlayerViewModel().position.getValue();
                Intrinsics.checkNotNull(start);
                startText.setText(TimeFormatter.formatTime(((Number) start).intValue()));
                // Pushes the new start into PageViewModel, which also recomputes firstLoad.
                PlayerFragment.updatePageViewModel(playerFragment2);
                return unit2;
            }
            case 2: {
                Integer num3 = (Integer) obj;
                Unit unit3 = Unit.INSTANCE;
                Object[] objArr2 = new Object[1];
                PlayerFragment playerFragment3 = this.fragment;
                TextView textView2 = ((PlayerBinding) playerFragment3.getBinding()).durationText;
                // Either bound changes the selected length, so a duration change refreshes the
                // same label as a position change.
                objArr2[0] = android.support.v4.media.session.b_2.B(playerFragment3.getPlayerViewModel().selectedDuration() / 1000 * 1000L);
                textView2.setText(playerFragment3.getString(2131952614, objArr2));
                TextView endText = ((PlayerBinding) playerFragment3.getBinding()).endTimeText;
                Object end = playerFragment3.getPlayerViewModel().duration.getValue();
                Intrinsics.checkNotNull(end);
                endText.setText(TimeFormatter.formatTime(((Number) end).intValue()));
                PlayerFragment.updatePageViewModel(playerFragment3);
                return unit3;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                Unit unit4 = Unit.INSTANCE;
                View view = ((PlayerBinding) this.fragment.getBinding()).btnPlay;
                Intrinsics.checkNotNull(bool);
                // The play button's selected state follows the playing flag.
                view.setSelected(bool.booleanValue());
                return unit4;
            }
            case 4: {
                Integer num4 = (Integer) obj;
                Unit unit5 = Unit.INSTANCE;
                CustomTimeSeekbar customTimeSeekbar2 = ((PlayerBinding) this.fragment.getBinding()).timeSeekbar;
                Intrinsics.checkNotNull(num4);
                customTimeSeekbar2.setCurrentProgress(num4.intValue());
                return unit5;
            }
            // The emitted Boolean is ignored, so any loaded emission, true or false, copies the
            // current start and end into the seekbar.
            default: {
                Boolean bool2 = (Boolean) obj;
                Unit unit6 = Unit.INSTANCE;
                PlayerFragment playerFragment4 = this.fragment;
                CustomTimeSeekbar customTimeSeekbar3 = ((PlayerBinding) playerFragment4.getBinding()).timeSeekbar;
                Object start = playerFragment4.getPlayerViewModel().position.getValue();
                Intrinsics.checkNotNull(start);
                customTimeSeekbar3.setStartTime(((Number) start).intValue());
                CustomTimeSeekbar customTimeSeekbar4 = ((PlayerBinding) playerFragment4.getBinding()).timeSeekbar;
                Object end = playerFragment4.getPlayerViewModel().duration.getValue();
                Intrinsics.checkNotNull(end);
                customTimeSeekbar4.setEndTime(((Number) end).intValue());
                return unit6;
            }
        }
    }
}
