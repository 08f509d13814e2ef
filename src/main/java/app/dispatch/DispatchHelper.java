package app.dispatch;

import android.widget.SeekBar;

/** The volume seek bar's floor (API 26 and above): 10, the volume that counts as muted. */
public final class DispatchHelper {
    private DispatchHelper() {
    }

    public static void configure(SeekBar seekBar) {
        seekBar.setMin(10);
    }
}
