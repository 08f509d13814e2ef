/*
 * Keeps the two cut values of GarsaTecFragment in step with its seek bars: mode 0 serves the start
 * bar and any other mode the end bar. Each progress change becomes a value in tenths, is capped at
 * the clip length and is shown in its label. If start plus end would then exceed that length, the
 * other value is reduced and its bar moved, which runs the other listener in turn.
 */
package app.garsatec.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import app.ui.binding.DialogFragmentGarsaTecBinding;

import com.norderel.addmusictovideo.R;

public final class CutSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final GarsaTecFragment fragment;

    public CutSeekListener(GarsaTecFragment garsaTecFragment, int i) {
        this.mode = i;
        this.fragment = garsaTecFragment;
    }

    private final void onStartDrag(SeekBar seekBar) {
    }

    private final void onStopDrag(SeekBar seekBar) {
    }

    private final void onFirstChange(SeekBar seekBar) {
    }

    private final void onSecondChange(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                GarsaTecFragment garsaTecFragment = this.fragment;
                // Progress counts tenths: progress 37 gives 3.7.
                garsaTecFragment.getRangeState().startValue = i / 10.0f;
                if (garsaTecFragment.getRangeState().startValue >= garsaTecFragment.getRangeState().maxValue) {
                    garsaTecFragment.getRangeState().startValue = garsaTecFragment.getRangeState().maxValue;
                }
                ((DialogFragmentGarsaTecBinding) garsaTecFragment.getBinding()).startText.setText(garsaTecFragment.getString(R.string.txt_start_cut, String.valueOf(garsaTecFragment.getRangeState().startValue)));
                // Start plus end may not exceed maxValue. Example: max 10 and end 4, with start
                // moved to 7.5: the sum 11.5 is too large, so end becomes 2.5 and the end bar is
                // set to 25; that listener finds 7.5 + 2.5 = 10, which passes, and stops.
                if (garsaTecFragment.getRangeState().startValue + garsaTecFragment.getRangeState().endValue > garsaTecFragment.getRangeState().maxValue) {
                    garsaTecFragment.getRangeState().endValue = garsaTecFragment.getRangeState().maxValue - garsaTecFragment.getRangeState().startValue;
                    ((DialogFragmentGarsaTecBinding) garsaTecFragment.getBinding()).endSeekBar.setProgress((int) (garsaTecFragment.getRangeState().endValue * 10));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                GarsaTecFragment garsaTecFragment2 = this.fragment;
                garsaTecFragment2.getRangeState().endValue = i / 10.0f;
                if (garsaTecFragment2.getRangeState().endValue >= garsaTecFragment2.getRangeState().maxValue) {
                    garsaTecFragment2.getRangeState().endValue = garsaTecFragment2.getRangeState().maxValue;
                }
                ((DialogFragmentGarsaTecBinding) garsaTecFragment2.getBinding()).endText.setText(garsaTecFragment2.getString(R.string.txt_end_cut, String.valueOf(garsaTecFragment2.getRangeState().endValue)));
                // Mirrors the start case. The int cast truncates, so a difference that is not a
                // whole number of tenths puts the other bar on the tenth below.
                if (garsaTecFragment2.getRangeState().startValue + garsaTecFragment2.getRangeState().endValue > garsaTecFragment2.getRangeState().maxValue) {
                    garsaTecFragment2.getRangeState().startValue = garsaTecFragment2.getRangeState().maxValue - garsaTecFragment2.getRangeState().endValue;
                    ((DialogFragmentGarsaTecBinding) garsaTecFragment2.getBinding()).startSeekBar.setProgress((int) (garsaTecFragment2.getRangeState().startValue * 10));
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Neither mode reacts to touch start or stop; values change only in onProgressChanged.
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
