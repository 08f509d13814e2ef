package app.record;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.VoiceRecordBinding;

import java.io.File;

import recordui.RecordCallback;
import voicerecord.VoiceRecorder;

/**
 * The voice record dialog: its recorder reports the level and the finished file to recordCallback,
 * and the record button shows whether it is recording.
 */
public class RecordPermissionDialog extends DialogFragment {
    public RecordCallback recordCallback;
    public long recordDuration;
    public boolean cancelled;
    public VoiceRecorder recorder;
    public VoiceRecordBinding binding;

    public VoiceRecorder getRecorder() {
        return recorder;
    }

    public VoiceRecordBinding getBinding() {
        return binding;
    }

    public static void updateRecordingState(RecordPermissionDialog dialog, File file, boolean recording) {
        if (dialog.binding != null) {
            dialog.binding.recordButton.setActivated(recording);
        }
    }
}
