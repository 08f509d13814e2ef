package app.ffmpeg;

import androidx.lifecycle.MutableLiveData;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.Statistics;

/**
 * Runs one FFmpeg command at a time on the calling thread. Progress (0 to 100, from the
 * statistics time against duration) is posted to liveData; the finished session and its output
 * stay readable after setCommand returns.
 */
public class FFmpegTask {
    public final MutableLiveData<Integer> liveData = new MutableLiveData<>();
    // The same live data under the names the callers read it by.
    public final MutableLiveData<Integer> progress = liveData;
    public final MutableLiveData<Integer> state = liveData;
    public final MutableLiveData<Integer> repositoryLiveData = liveData;
    public FFmpegSession session;
    public FFmpegSession result;
    public String message;
    public String output;
    // Media duration of the command's output in seconds.
    public float duration;

    public final void setDuration(float seconds) {
        this.duration = seconds;
    }

    public final void setCommand(String command) {
        execute(FFmpegKitConfig.parseArguments(command));
    }

    public final void execute(String[] arguments) {
        this.liveData.postValue(0);
        FFmpegSession ffmpegSession = FFmpegSession.create(arguments, null, null, this::onStatistics);
        FFmpegKitConfig.ffmpegExecute(ffmpegSession);
        this.session = ffmpegSession;
        this.result = ffmpegSession;
        this.message = ffmpegSession.getOutput();
        this.output = this.message;
    }

    private void onStatistics(Statistics statistics) {
        if (this.duration <= 0) {
            return;
        }
        int percent = (int) (statistics.getTime() / 10.0 / this.duration);
        this.liveData.postValue(Math.max(0, Math.min(100, percent)));
    }
}
