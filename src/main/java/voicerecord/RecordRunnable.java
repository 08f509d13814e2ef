/*
 * Runs one of two jobs for a VoiceRecorder, chosen by the integer passed in: job 0 captures audio
 * on a worker thread, and any other value drives a progress tick on the recorder's main-thread
 * handler. The capture job reads PCM bytes from the recorder's AudioRecord while the recording
 * flag is set, derives a volume level from each buffer and appends the bytes to the output file.
 * After the loop ends it writes a 44-byte WAV header at the start of the file. The tick job adds
 * elapsed time to the recorded duration, forwards volume and duration to the listener's dialog,
 * and reposts itself every 13 ms; errors from either job go to the listener's onError.
 */
package voicerecord;

import android.media.AudioRecord;
import android.util.Log;

import app.cache.TypedWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import recorderror.RecordError;

import recordui.RecordCallback;
import app.record.RecordPermissionDialog;

public final class RecordRunnable implements Runnable {
    /**
     * Selects the job in run: 0 is the capture loop, every other value is the progress tick.
     */
    public final int type;
    public final VoiceRecorder recorder;

    public RecordRunnable(VoiceRecorder voiceRecorder, int i) {
        this.type = i;
        this.recorder = voiceRecorder;
    }

    @Override
    public final void run() {
        RandomAccessFile randomAccessFile;
        int type = this.type;
        VoiceRecorder voiceRecorder = this.recorder;
        switch (type) {
            case 0:
                RecordError fileError = RecordError.FILE_ERROR;
                // One read fills at most bufferSize bytes, the size that startRecording set before
                // this thread started.
                byte[] data = new byte[voiceRecorder.bufferSize];
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(voiceRecorder.outputFile);
                } catch (FileNotFoundException unused) {
                    // If the file cannot be opened the error is reported and fileOutputStream
                    // stays null, so the job ends without capturing anything.
                    TypedWrapper listener = voiceRecorder.listener;
                    if (listener != null) {
                        listener.onError(fileError);
                    }
                }
                if (fileOutputStream != null) {
                    // Two-byte scratch buffer that turns each pair of little-endian bytes into one
                    // signed 16-bit sample; clear resets it so every sample is read back from
                    // index 0.
                    ByteBuffer sampleBuffer = ByteBuffer.allocate(2);
                    sampleBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int totalRead = 0;
                    // The loop ends once stopRecording clears recording; while paused is set
                    // nothing is read or written, and the flags are checked again on the next
                    // pass.
                    while (voiceRecorder.recording.get()) {
                        if (!voiceRecorder.paused.get()) {
                            AudioRecord audioRecord = voiceRecorder.audioRecord;
                            totalRead = audioRecord.read(data, 0, voiceRecorder.bufferSize);
                            // A zero or negative result from read carries no audio, so that pass
                            // writes nothing and leaves volume unchanged.
                            if (totalRead > 0) {
                                // Sum the absolute 16-bit sample values to get the current volume level
                                long amplitudeSum = 0;
                                int index = 0;
                                while (true) {
                                    int size = voiceRecorder.bufferSize;
                                    if (index < size) {
                                        sampleBuffer.put(data[index]);
                                        sampleBuffer.put(data[index + 1]);
                                        amplitudeSum += (long) Math.abs(sampleBuffer.getShort(0));
                                        sampleBuffer.clear();
                                        index += 2;
                                    } else {
                                        // The divisor is a sixteenth of the byte count while there
                                        // are half as many samples, so volume is eight times the
                                        // mean absolute sample; for a 3,584-byte buffer, 1,792
                                        // samples are summed and the sum is divided by 224.
                                        voiceRecorder.volume = (int) (amplitudeSum / ((long) (size / 16)));
                                        try {
                                            // Only totalRead bytes are written, so a short read
                                            // does not append leftover bytes from an earlier
                                            // buffer.
                                            fileOutputStream.write(data, 0, totalRead);
                                        } catch (IOException unused2) {
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    try {
                        fileOutputStream.close();
                    } catch (IOException unused3) {
                    }
                    File file = voiceRecorder.outputFile;
                    if (file != null) {
                        int channels = voiceRecorder.channelCount;
                        // Example: an 88,208-byte file gives dataSize 88,164 and riffSize 88,200.
                        long dataSize = file.length() - 44;
                        long riffSize = dataSize + 36;
                        long sampleRate = (long) 44100;
                        // Bytes per second for 16-bit samples at 44,100 Hz: for one channel,
                        // 1411200 / 16 gives 88,200, which is 44,100 samples times 2 bytes.
                        long byteRate = (long) ((channels * 1411200) / 16);
                        try {
                            try {
                                randomAccessFile = new RandomAccessFile(file, "rw");
                            } catch (FileNotFoundException e) {
                                throw new RuntimeException(e);
                            }
                            // Write the 44-byte WAV header at the start of the file
                            randomAccessFile.seek(0);
                            // Each 32-bit field is split into four bytes lowest first, because WAV
                            // header fields are little-endian; a riffSize of 88,200 becomes 136,
                            // 88, 1, 0.
                            byte riffSize0 = (byte) ((int) (riffSize & 255));
                            byte riffSize1 = (byte) ((int) ((riffSize >> 8) & 255));
                            byte riffSize2 = (byte) ((int) ((riffSize >> 16) & 255));
                            byte riffSize3 = (byte) ((int) ((riffSize >> 24) & 255));
                            byte channelsByte = (byte) channels;
                            byte sampleRate0 = (byte) ((int) (sampleRate & 255));
                            byte sampleRate1 = (byte) ((int) ((sampleRate >> 8) & 255));
                            byte sampleRate2 = (byte) ((int) ((sampleRate >> 16) & 255));
                            byte sampleRate3 = (byte) ((int) ((sampleRate >> 24) & 255));
                            byte byteRate0 = (byte) ((int) (byteRate & 255));
                            byte byteRate1 = (byte) ((int) ((byteRate >> 8) & 255));
                            byte byteRate2 = (byte) ((int) ((byteRate >> 16) & 255));
                            byte byteRate3 = (byte) ((int) ((byteRate >> 24) & 255));
                            // Bytes per sample frame: two bytes per 16-bit sample for each
                            // channel, so 2 for a single channel.
                            byte blockAlign = (byte) (channels * 2);
                            byte dataSize0 = (byte) ((int) (dataSize & 255));
                            byte dataSize1 = (byte) ((int) ((dataSize >> 8) & 255));
                            byte dataSize2 = (byte) ((int) ((dataSize >> 16) & 255));
                            byte dataSize3 = (byte) ((int) ((dataSize >> 24) & 255));
                            // Constant bytes sit between the computed fields in the fixed WAV
                            // field order; the two-byte fields take the channel count and block
                            // align as their low byte with a zero high byte.
                            byte[] header = {82, 73, 70, 70, riffSize0, riffSize1, riffSize2, riffSize3, 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0, channelsByte, 0, sampleRate0, sampleRate1, sampleRate2, sampleRate3, byteRate0, byteRate1, byteRate2, byteRate3, blockAlign, 0, 16, 0, 100, 97, 116, 97, dataSize0, dataSize1, dataSize2, dataSize3};
                            randomAccessFile.write(header);
                            randomAccessFile.close();
                            // A successful header write returns here, skipping the file error
                            // reported further down.
                            return;
                        } catch (FileNotFoundException unused4) {
                            TypedWrapper listener = voiceRecorder.listener;
                            if (listener != null) {
                                listener.onError(fileError);
                            }
                        } catch (IOException unused5) {
                            // A failed seek, write or close is reported as RECORD_FAILED rather
                            // than as a file error.
                            TypedWrapper listener = voiceRecorder.listener;
                            if (listener != null) {
                                listener.onError(RecordError.RECORD_FAILED);
                            }
                            return;
                        }
                    } else {
                        // Without an output file there is nothing to put a header on, so a file
                        // error is reported.
                        TypedWrapper listener = voiceRecorder.listener;
                        if (listener != null) {
                            listener.onError(fileError);
                        }
                    }
                }
                return;
            // Progress tick running on the main-thread handler; it stops rescheduling once
            // audioRecord is null.
            default:
                if (voiceRecorder.audioRecord != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Elapsed time since the last tick is added and startTime moves to now, so
                    // each interval is counted once: with recordedDuration 1,000 and a tick 13 ms
                    // after startTime, the total becomes 1,013.
                    long duration = voiceRecorder.recordedDuration + (currentTimeMillis - voiceRecorder.startTime);
                    voiceRecorder.recordedDuration = duration;
                    voiceRecorder.startTime = currentTimeMillis;
                    TypedWrapper listener = voiceRecorder.listener;
                    if (listener != null) {
                        int volume = voiceRecorder.volume;
                        StringBuilder sb = new StringBuilder("onRecordProgress: ");
                        sb.append(volume);
                        Log.i("VoiceRecordFragment", sb.toString());
                        // The listener's value must hold a RecordPermissionDialog, or this cast
                        // throws ClassCastException on the main thread.
                        RecordPermissionDialog dialog = (RecordPermissionDialog) listener.value;
                        RecordCallback recordCallback = dialog.recordCallback;
                        if (recordCallback != null) {
                            recordCallback.onVolumeChanged(volume);
                        }
                        dialog.recordDuration = duration;
                    }
                    // Reposting keeps the tick running every 13 ms until stopRecording removes all
                    // handler callbacks.
                    voiceRecorder.handler.postDelayed(new RecordRunnable(voiceRecorder, 1), 13);
                    return;
                }
                return;
        }
    }
}
