/*
 * Radio-group listener that maps the checked button to a bit-rate index from 0 to 5. It stores the
 * index under "bitRate" in shared preferences, then posts a BitRateChangedEvent on the default
 * EventBus.
 */
package ui.recordsettings;

import app.billing.tracks.TagDao;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.norderel.addmusictovideo.R;

import events.BitRateChangedEvent;

import org.greenrobot.eventbus.EventBus;

public final class BitRateChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final TagDao prefs;

    public BitRateChangeListener(TagDao prefs) {
        this.prefs = prefs;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids map in order: sendExpense 0, sendStartAndEnd 1, send 2, seal 3, scale 4, save 5. Any
        // other id falls back to 2, which is also the dialog's default when reading.
        int i = 0;
        if (checkedId != R.id.sendExpense) {
            if (checkedId == R.id.sendStartAndEnd) {
                i = 1;
            } else if (checkedId != R.id.send) {
                if (checkedId == R.id.seal) {
                    i = 3;
                } else if (checkedId == R.id.scale) {
                    i = 4;
                } else {
                    i = checkedId == R.id.save ? 5 : 2;
                }
            } else {
                i = 2;
            }
        }
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.prefs.editor;
        editor.putInt("bitRate", i);
        // apply updates the in-memory preferences at once, so a subscriber that reads after the
        // event sees the new index.
        editor.apply();
        EventBus bus = EventBus.getDefault();
        bus.post(new BitRateChangedEvent());
    }
}
