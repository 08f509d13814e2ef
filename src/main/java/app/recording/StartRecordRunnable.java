package app.recording;

import com.norderel.addmusictovideo.feature.record.RecordActivity;

import recording.RecordingUpdateRunnable;

/** Posted just after the start intent is sent: clears the waveform and starts the screen's updates. */
public final class StartRecordRunnable implements Runnable {
    public final RecordActivity activity;

    public StartRecordRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.waveformView.amplitudes.clear();
        new RecordingUpdateRunnable(activity).run();
    }
}
