package app.audiomixer;

import app.audio.mixer.AudioMixerItem;

/**
 * Listener of the edit timeline (AudioTimelineView.addMusicViewListener): told the selected item and
 * the playhead time.
 */
public interface SharedPrefsWrapper extends AddMusicViewListener, MusicViewListener, editor.AddMusicViewHandler {
    void publishEditState(AudioMixerItem item);

    void updateTimeDisplay(int time);
}
