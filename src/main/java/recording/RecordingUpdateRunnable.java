package recording;

import com.norderel.addmusictovideo.feature.record.RecordActivity;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;
import com.norderel.addmusictovideo.feature.record.widget.RecordingWaveformView;

import java.util.Locale;

/**
 * Refreshes RecordActivity while the service records: the timer text and one waveform column
 * every 20 ms. It reposts itself on the activity's main handler until that handler is cleared.
 */
public final class RecordingUpdateRunnable implements Runnable {
    public final RecordActivity activity;

    public RecordingUpdateRunnable(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // RecordService.sampleCount holds the recorded milliseconds
        int millis = RecordService.sampleCount;
        int seconds = millis / 1000;
        activity.binding.timerText.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        RecordingWaveformView waveform = activity.binding.waveformView;
        if (!RecordService.paused) {
            // peak of 0..32767 scaled to half the height between the label rows
            float halfHeight = waveform.getHeight() / 2f - waveform.lineTop;
            waveform.amplitudes.add((int) (RecordService.amplitude * Math.max(halfHeight, 0f) / 32768f));
            while (waveform.amplitudes.size() > Math.max(waveform.getWidth() / 2, 1)) {
                waveform.amplitudes.removeFirst();
            }
        }
        // one column per 20 ms tick: 0.05 px per ms
        waveform.pixelsPerSample = 0.05d;
        waveform.pixelScale = 20d;
        waveform.sampleStep = 1d;
        waveform.timeOffset = millis;
        waveform.scrollOffset = waveform.amplitudes.size();
        waveform.invalidate();
        activity.mainHandler.postDelayed(this, 20L);
    }
}
