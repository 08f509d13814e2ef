package recordui;

import java.io.File;

/** Told by the voice record dialog's recorder about the level while recording and the finished file. */
public interface RecordCallback {
    void onVolumeChanged(int volume);

    void onRecordFinished(File file);
}
