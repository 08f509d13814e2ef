/*
 * Owns the AudioRecord and the shared state that RecordRunnable jobs read and write: the recording
 * and paused flags, buffer size, volume, timing fields, output file and listener. startRecording
 * checks the file, builds and starts the AudioRecord, then launches the capture thread and the
 * first progress tick. stopRecording clears the flags, halts the tick, waits for the capture
 * thread to finish the file and releases the recorder before notifying the listener's dialog. A
 * call to stopRecording does nothing unless startRecording got as far as setting recording.
 */
package voicerecord;

import android.app.Application;
import android.content.Context;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ui.binding.VoiceRecordBinding;

import app.cache.TypedWrapper;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import recorderror.RecordError;

import recordui.RecordCallback;
import app.record.RecordPermissionDialog;

public final class VoiceRecorder {
    /**
     * Receives errors through onError; its value must be a RecordPermissionDialog, which also gets
     * progress, start and stop updates.
     */
    public TypedWrapper listener;
    public AudioRecord audioRecord;
    public Thread recordThread;
    public final int channelCount;
    /**
     * Read by the capture thread on each pass; clearing it ends the capture loop.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so progress ticks and the listener calls they make run on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public File outputFile;
    public long startTime;
    public long recordedDuration;
    public Context context;
    /**
     * Byte count of each read, set by startRecording before the capture thread starts.
     */
    public int bufferSize;
    /**
     * Written by the capture thread after each buffer and read by the progress tick.
     */
    public int volume;

    /**
     * The application argument is not kept, and channelCount is fixed at 1 by this constructor.
     */
    public VoiceRecorder(Application application) {
        this.channelCount = 1;
    }

    public final void startRecording(File file) {
        this.outputFile = file;
        // The file must already exist as a regular file; otherwise FILE_ERROR is reported and
        // nothing starts.
        if (!file.exists() || !file.isFile()) {
            TypedWrapper listener = this.listener;
            if (listener != null) {
                listener.onError(RecordError.FILE_ERROR);
            }
            return;
        }
        // Channel configuration passed to AudioRecord, chosen by channelCount; with channelCount
        // fixed at 1 the first value is used.
        int i = this.channelCount == 1 ? 16 : 12;
        try {
            int minBufferSize = AudioRecord.getMinBufferSize(44100, i, 2);
            this.bufferSize = minBufferSize;
            // On the error results -1 or -2 the size is requested once more with the same
            // arguments, and that second result is used as is.
            if (minBufferSize == -1 || minBufferSize == -2) {
                this.bufferSize = AudioRecord.getMinBufferSize(44100, i, 2);
            }
            this.audioRecord = new AudioRecord(1, 44100, i, 2, this.bufferSize);
        } catch (IllegalArgumentException unused) {
            // Execution continues after this catch, so the state check below still runs and may
            // report RECORDER_NOT_READY as well.
            TypedWrapper listener = this.listener;
            if (listener != null) {
                listener.onError(RecordError.RECORD_FAILED);
            }
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
        AudioRecord recorderForLog = this.audioRecord;
        Log.d("RecodingATAG", "recorder?.state: " + (recorderForLog != null ? Integer.valueOf(recorderForLog.getState()) : null));
        AudioRecord recorderForState = this.audioRecord;
        // Only a recorder whose state is 1 is started; a null recorder or any other state reports
        // RECORDER_NOT_READY and returns.
        if (recorderForState == null || recorderForState.getState() != 1) {
            TypedWrapper listener = this.listener;
            if (listener != null) {
                listener.onError(RecordError.RECORDER_NOT_READY);
            }
            return;
        }
        AudioRecord recorderToStart = this.audioRecord;
        if (recorderToStart != null) {
            recorderToStart.startRecording();
        }
        this.startTime = System.currentTimeMillis();
        // recording must be true before the thread starts, or the capture loop would exit at once
        // and only the header step would run.
        this.recording.set(true);
        Thread thread = new Thread(new RecordRunnable(this, 0), "AudioRecorder Thread");
        this.recordThread = thread;
        thread.start();
        // First progress tick; each tick posts the next one.
        this.handler.postDelayed(new RecordRunnable(this, 1), 13);
        TypedWrapper listener = this.listener;
        if (listener != null) {
            Log.i("VoiceRecordFragment", "onStartRecording: ");
            RecordPermissionDialog.updateRecordingState((RecordPermissionDialog) listener.value, file, true);
        }
        this.paused.set(false);
    }

    public final void stopRecording() {
        AtomicBoolean atomicBoolean = this.recording;
        if (atomicBoolean.get()) {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                // Clearing recording ends the capture loop, and removing all callbacks stops
                // further progress ticks.
                atomicBoolean.set(false);
                this.paused.set(false);
                this.handler.removeCallbacksAndMessages(null);
                this.startTime = 0;
                if (audioRecord.getState() == 1) {
                    try {
                        audioRecord.stop();
                    } catch (IllegalStateException unused) {
                    }
                }
                this.recordedDuration = 0;
                Thread thread = this.recordThread;
                // Joining waits for the capture thread to finish writing the audio and header
                // before the recorder is released and onRecordFinished runs; it is skipped on the
                // capture thread itself, since a thread joining itself would wait forever.
                if (thread != null && thread != Thread.currentThread()) {
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        // Restores the interrupt status that join cleared when it threw.
                        Thread.currentThread().interrupt();
                    }
                }
                audioRecord.release();
                if (thread != null) {
                    thread.interrupt();
                }
                File file = this.outputFile;
                if (file != null) {
                    TypedWrapper listener = this.listener;
                    if (listener != null) {
                        RecordPermissionDialog recordPermissionDialog = (RecordPermissionDialog) listener.value;
                        // onRecordFinished is sent only when the dialog was not cancelled, while
                        // updateRecordingState runs either way.
                        if (!recordPermissionDialog.cancelled) {
                            RecordCallback recordCallback = recordPermissionDialog.recordCallback;
                            if (recordCallback != null) {
                                recordCallback.onRecordFinished(file);
                            }
                        }
                        Log.i("VoiceRecordFragment", "onStopRecord: ");
                        RecordPermissionDialog.updateRecordingState(recordPermissionDialog, file, false);
                        return;
                    }
                    return;
                }
                // With no output file the record button is deactivated instead of reporting a
                // finished file.
                TypedWrapper listener = this.listener;
                if (listener != null) {
                    Log.i("VoiceRecordFragment", "onRecodingResultError: ");
                    ((VoiceRecordBinding) ((RecordPermissionDialog) listener.value).getBinding()).recordButton.setActivated(false);
                }
            }
        }
    }
}
