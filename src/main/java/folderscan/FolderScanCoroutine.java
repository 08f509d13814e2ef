package folderscan;

import java.io.File;

import record.StickerListener;

/**
 * Host of the voice record panel on the music screen: the panel's calls reach the screen under the
 * screen's own names (level, start and end of a recording with its file, the finished file).
 */
public interface FolderScanCoroutine extends StickerListener {
    void onTabSelected(int page);

    void onAudioReady(File file, boolean isCancelled, long duration);

    void onRecordingStateChanged(boolean isRecording);

    void onFileSelected(File file);

    @Override
    default void onAmplitudeSample(int amplitude) {
        onTabSelected(amplitude);
    }

    @Override
    default void onRecordingChanged(File track, boolean finished, long duration) {
        onAudioReady(track, finished, duration);
    }

    @Override
    default void onRecordResult(File file) {
        onFileSelected(file);
    }

    @Override
    default void setTouchEnabled(boolean enabled) {
        onRecordingStateChanged(enabled);
    }
}
