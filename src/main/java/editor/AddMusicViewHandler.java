package editor;

import app.audio.mixer.AudioMixerItem;

/** Told the timeline's selected item (see app.audiomixer.SharedPrefsWrapper). */
public interface AddMusicViewHandler {
    void publishEditState(AudioMixerItem item);
}
