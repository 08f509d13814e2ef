package record;

import java.io.File;

/**
 * Host of the editor's voice record panel: asked to start, told the level while recording, the
 * recording's start and end, and the finished file.
 */
public interface StickerListener {
    void startRecording();

    void onAmplitudeSample(int amplitude);

    void onRecordingChanged(File track, boolean finished, long duration);

    void onRecordResult(File file);

    void setTouchEnabled(boolean enabled);
}
