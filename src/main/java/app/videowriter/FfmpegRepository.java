package app.videowriter;

import app.media.ExportCutViewModelHolder;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

import java.util.ArrayList;

/**
 * Runs the video cut for the cut export screens registered in listeners and reports the running
 * session's progress (0 to 100) to their outputState.
 */
public final class FfmpegRepository implements StatisticsCallback {
    public final ArrayList<ExportCutViewModelHolder> listeners = new ArrayList<>();
    // Length of the running cut in whole seconds.
    public long duration;
    public FFmpegSession task;

    @Override
    public final void apply(Statistics statistics) {
        if (this.duration <= 0) {
            return;
        }
        Long percent = Math.min(100L, (long) (statistics.getTime() / 10.0 / this.duration));
        for (ExportCutViewModelHolder listener : new ArrayList<>(this.listeners)) {
            listener.viewModel.outputState.postValue(percent);
        }
    }

    /**
     * Quotes a path so the command parser reads it as exactly one argument. The path is wrapped
     * in single quotes and an embedded ' becomes '"'"', so "a'b" becomes 'a'"'"'b'.
     */
    public static String quotePath(String path) {
        return "'" + path.replace("'", "'\"'\"'") + "'";
    }
}
