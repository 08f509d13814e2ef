/*
 * Click handler shared by the four record-type cards of RecordSettingsDialog; type chooses which
 * toggle it flips. Each click inverts the dialog's flag and saves the new value under the matching
 * record_type_* key. It then repaints through the dialog's updateColors and shows or hides that
 * card's check icon. Field and preference get the same new value, which keeps the screen and the
 * stored state in step.
 */
package ui.recordsettings;

import app.billing.tracks.TagDao;

import android.content.SharedPreferences;
import android.view.View;

public final class RecordTypeClickListener implements View.OnClickListener {
    public final RecordSettingsDialog dialog;
    /**
     * Set once at construction: 0 music, 1 ringtone, 2 alarm. Any other value, 3 included, acts on
     * the podcast toggle.
     */
    public final int type;
    public final TagDao prefs;

    public RecordTypeClickListener(RecordSettingsDialog dialog, TagDao tagDao, int type) {
        this.type = type;
        this.dialog = dialog;
        this.prefs = tagDao;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        RecordSettingsDialog recordSettingsDialog;
        boolean enabled;
        switch (this.type) {
            case 0:
                recordSettingsDialog = this.dialog;
                // Toggles are independent. With music on and ringtone off, a click on the ringtone
                // card turns it on and music stays on.
                enabled = !recordSettingsDialog.musicEnabled;
                recordSettingsDialog.musicEnabled = enabled;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.prefs.editor;
                editor.putBoolean("record_type_music", enabled);
                editor.apply();
                // Repainting must follow the field update, because updateColors reads the dialog's
                // flags.
                this.dialog.updateColors();
                if (this.dialog.musicEnabled) {
                    this.dialog.musicCheck.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.dialog.musicCheck.setVisibility(View.GONE);
                    return;
                }
            case 1:
                recordSettingsDialog = this.dialog;
                enabled = !recordSettingsDialog.ringtoneEnabled;
                recordSettingsDialog.ringtoneEnabled = enabled;
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) this.prefs.editor;
                editor2.putBoolean("record_type_ringtone", enabled);
                editor2.apply();
                this.dialog.updateColors();
                // The icon follows the new flag: VISIBLE when enabled, GONE when disabled, so it
                // matches what onViewCreated sets on open.
                if (this.dialog.ringtoneEnabled) {
                    this.dialog.ringtoneCheck.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.dialog.ringtoneCheck.setVisibility(View.GONE);
                    return;
                }
            case 2:
                recordSettingsDialog = this.dialog;
                enabled = !recordSettingsDialog.alarmEnabled;
                recordSettingsDialog.alarmEnabled = enabled;
                SharedPreferences.Editor editor3 = (SharedPreferences.Editor) this.prefs.editor;
                editor3.putBoolean("record_type_alarm", enabled);
                editor3.apply();
                this.dialog.updateColors();
                if (this.dialog.alarmEnabled) {
                    this.dialog.alarmCheck.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.dialog.alarmCheck.setVisibility(View.GONE);
                    return;
                }
            // Same steps as the other cases, using podcastEnabled and record_type_podcast.
            default:
                recordSettingsDialog = this.dialog;
                enabled = !recordSettingsDialog.podcastEnabled;
                recordSettingsDialog.podcastEnabled = enabled;
                SharedPreferences.Editor editor4 = (SharedPreferences.Editor) this.prefs.editor;
                editor4.putBoolean("record_type_podcast", enabled);
                editor4.apply();
                this.dialog.updateColors();
                if (this.dialog.podcastEnabled) {
                    this.dialog.podcastCheck.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.dialog.podcastCheck.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
