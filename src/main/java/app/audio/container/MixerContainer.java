package app.audio.container;

import android.content.Context;

import app.audio.mixer.AudioMixerItem;
import app.audio.mixer.MixerMode;
import app.audio.mixer.VideoMixer;
import app.audiomixer.AudioTimelineView;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The tracks of the editor's timeline: each on a level (lane), with the selected one, the video
 * player that clocks them and whether they play.
 */
public final class MixerContainer {
    public final Context context;
    public final AudioTimelineView lineModeProvider;
    public final ArrayList<AudioMixerItem> items = new ArrayList<>();
    public AudioMixerItem selectedItem;
    public boolean isPlaying;
    public int idCounter;
    // Length of the video in milliseconds.
    public int duration;
    private VideoMixer videoMixer;

    public MixerContainer(Context context, AudioTimelineView lineModeProvider) {
        this.context = context;
        this.lineModeProvider = lineModeProvider;
    }

    public VideoMixer getVideoMixer() {
        return videoMixer;
    }

    public void setVideoMixer(VideoMixer videoMixer) {
        this.videoMixer = videoMixer;
    }

    public VideoMixer videoMixer() {
        return videoMixer;
    }

    public VideoMixer getMixer() {
        return videoMixer;
    }

    public VideoMixer currentVideoMixer() {
        return videoMixer;
    }

    public VideoMixer requireVideoMixer() {
        if (videoMixer == null) {
            throw new IllegalStateException("No video on the timeline");
        }
        return videoMixer;
    }

    public ArrayList<AudioMixerItem> getAudioMixerItems() {
        return items;
    }

    public AudioMixerItem getSelected() {
        return selectedItem;
    }

    public void setSelected(AudioMixerItem item) {
        this.selectedItem = item;
    }

    public AudioMixerItem getFocusedItem() {
        return selectedItem;
    }

    public AudioMixerItem getMixerItem() {
        return selectedItem;
    }

    public int getLastItemId() {
        return idCounter;
    }

    public void setLastItemId(int id) {
        this.idCounter = id;
    }

    public int getVideoDuration() {
        return duration;
    }

    public void setVideoDuration(int duration) {
        this.duration = duration;
    }

    /** The highest level in use, -1 with no track. */
    public int maxLevel() {
        int max = -1;
        for (AudioMixerItem item : items) {
            max = Math.max(max, item.level);
        }
        return max;
    }

    public int getLevelCount() {
        return maxLevel() + 1;
    }

    /** The first level from fromLevel on where start..start+length is free. */
    public int findLevel(int start, int length, int fromLevel) {
        int level = fromLevel;
        while (!isFree(level, start, start + length)) {
            level++;
        }
        return level;
    }

    public int findFreeLevel(int start, int length, int fromLevel) {
        return findLevel(start, length, fromLevel);
    }

    // With four lanes (LIMITED), a result above 3 means no lane is free.
    public int findLimitedLevel(int start, int length, int fromLevel) {
        return findLevel(start, length, fromLevel);
    }

    private boolean isFree(int level, int start, int end) {
        for (AudioMixerItem item : items) {
            if (item.level == level && item.startTime < end && item.getEndTime() > start) {
                return false;
            }
        }
        return true;
    }

    /** The track under a touch at y (view pixels) and time (milliseconds), or null. */
    public AudioMixerItem findItemAt(float rulerHeight, float margin, float waveHeight, float translateY, float y, int time) {
        float top = y - rulerHeight - margin - translateY;
        if (top < 0) {
            return null;
        }
        int level = (int) (top / (waveHeight + margin));
        for (AudioMixerItem item : items) {
            if (item.level == level && item.startTime <= time && time < item.getEndTime()) {
                return item;
            }
        }
        return null;
    }

    /** Moves the video and every track to time; tracks that don't cover it stop. */
    public void seekTo(int time) {
        if (videoMixer != null) {
            videoMixer.player.seekTo(time);
        }
        for (AudioMixerItem item : items) {
            if (item.startTime <= time && time < item.getEndTime()) {
                item.seekToTime(time);
                if (isPlaying) {
                    item.resumeAt(time);
                }
            } else {
                item.pause();
            }
        }
    }

    public void pause() {
        isPlaying = false;
        if (videoMixer != null) {
            videoMixer.mode = MixerMode.PAUSE;
            videoMixer.player.pause();
        }
        for (AudioMixerItem item : items) {
            item.pause();
        }
    }

    public void pauseAll() {
        pause();
    }

    public void reset() {
        pause();
    }

    /** Keeps the tracks in time order and, while playing, in step with the video. */
    public void refresh() {
        items.sort(Comparator.comparingInt(item -> item.startTime));
        if (isPlaying && videoMixer != null) {
            seekTo((int) videoMixer.player.getCurrentPosition());
        }
    }

    /** A track that no longer loops is cut to what its audio holds after the start offset. */
    public void updateItem(AudioMixerItem item, boolean refresh) {
        if (!item.loop) {
            int available = item.audio.getDuration() - item.audio.getDurationAudioStart();
            if (available > 0 && item.duration > available) {
                item.duration = available;
            }
        }
        if (refresh) {
            refresh();
        }
    }

    public void removeItem(AudioMixerItem item, boolean refresh) {
        items.remove(item);
        item.release();
        if (selectedItem == item) {
            selectedItem = null;
        }
        if (refresh) {
            refresh();
        }
    }
}
