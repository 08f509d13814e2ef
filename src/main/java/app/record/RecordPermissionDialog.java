/*
 * A dialog fragment that owns a VoiceRecorder and connects it to its host. onAttach builds the
 * recorder and, for a StickerListener host, a RecordCallback that forwards amplitude samples and
 * the finished file. The record button toggles between stopping the recorder and asking the host
 * to start. updateRecordingState pushes each change to the button and the host. onDestroyView
 * stops any recording in progress, and onDetach clears the host and the edit screen's references.
 */
package app.record;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.cache.TypedWrapper;
import app.ui.binding.VoiceRecordBinding;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.io.File;
import java.io.IOException;

import record.AudioRecorder;
import record.StickerListener;
import recordui.RecordCallback;
import voicerecord.VoiceRecorder;

/**
 * The voice record dialog: its recorder reports the level and the finished file to recordCallback,
 * and the record button shows whether it is recording. On the edit screen the host (a
 * record.StickerListener) starts the recording (start) and is told the level, the recording's start
 * and end and the finished file.
 */
public class RecordPermissionDialog extends DialogFragment implements AudioRecorder {
    public RecordCallback recordCallback;
    /**
     * Only read here, in updateRecordingState, which hands it to the host unchanged.
     */
    public long recordDuration;
    /**
     * Set to true by onCancel and back to false when a new recording starts.
     */
    public boolean cancelled;
    public VoiceRecorder recorder;
    public VoiceRecordBinding binding;
    /**
     * Null until onAttach finds a StickerListener context, and null again after onDetach.
     */
    public StickerListener host;

    public VoiceRecorder getRecorder() {
        return recorder;
    }

    public VoiceRecordBinding getBinding() {
        return binding;
    }

    /** What the timeline stops when its recording row is ended from there. */
    public RecordPermissionDialog recordController() {
        return this;
    }

    public void stopRecordingAudio() {
        if (recorder != null) {
            recorder.stopRecording();
        }
    }

    /**
     * Safe to call before the view exists: the button update is skipped while binding is null, and
     * the host calls are skipped while host is null.
     */
    public static void updateRecordingState(RecordPermissionDialog dialog, File file, boolean recording) {
        if (dialog.binding != null) {
            dialog.binding.recordButton.setActivated(recording);
        }
        StickerListener host = dialog.host;
        if (host != null) {
            // The host's touch is turned off for as long as a recording runs and turned back on
            // when it stops.
            host.setTouchEnabled(!recording);
            host.onRecordingChanged(file, recording, dialog.recordDuration);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a StickerListener context gets a recordCallback; with any other context it stays
        // null.
        if (context instanceof StickerListener) {
            final StickerListener listener = (StickerListener) context;
            this.host = listener;
            this.recordCallback = new RecordCallback() {
                @Override
                public void onVolumeChanged(int volume) {
                    listener.onAmplitudeSample(volume);
                }

                @Override
                public void onRecordFinished(File file) {
                    listener.onRecordResult(file);
                }
            };
        }
        // Registers this dialog with the edit screen; onDetach undoes both assignments.
        if (context instanceof EditVideoActivity) {
            ((EditVideoActivity) context).setRecorder(this);
            ((EditVideoActivity) context).voiceRecordFragment = this;
        }
        // A new recorder is built on every attach, on the application rather than the activity.
        this.recorder = new VoiceRecorder(requireActivity().getApplication());
        this.recorder.listener = new TypedWrapper(this, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.voice_record, container, false);
        this.binding = new VoiceRecordBinding(root, (ImageView) root.findViewById(R.id.recordButton));
        this.binding.recordButton.setOnClickListener(v -> {
            // While the recorder's flag is set, a tap stops it; otherwise the tap asks the host to
            // start. With no host, a tap while idle does nothing.
            if (recorder.recording.get()) {
                recorder.stopRecording();
            } else if (host != null) {
                host.startRecording();
            }
        });
        return root;
    }

    /** Records into a new file in the cache folder. */
    @Override
    public void start() {
        // The millisecond timestamp gives each recording its own file name in the cache folder.
        File file = new File(requireContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".wav");
        // A failure to create the file is only printed; the recording is still started with it.
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.cancelled = false;
        recorder.startRecording(file);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.cancelled = true;
        super.onCancel(dialog);
    }

    @Override
    public void onDestroyView() {
        // Stops any recording in progress before the view goes, so closing the dialog ends the
        // recording; the null check makes this a no-op before onAttach.
        stopRecordingAudio();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // This goes through host, which is set only for a StickerListener context, so the edit
        // screen's references are cleared here only in that case.
        if (host instanceof EditVideoActivity) {
            ((EditVideoActivity) host).setRecorder(null);
            ((EditVideoActivity) host).voiceRecordFragment = null;
        }
        this.host = null;
        super.onDetach();
    }
}
