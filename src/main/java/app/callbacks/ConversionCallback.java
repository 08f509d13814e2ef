package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.cut.CutVideoTask;
import app.media.ExportCutViewModelHolder;
import app.params.CutVideoEmpty;
import app.videowriter.FfmpegRepository;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoViewModel;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import params.FinishState;

/**
 * Completion of an FFmpeg session; mode tells the job. 17: the video cut of FfmpegRepository
 * (target) into the file at path. A finished cut is saved by CutVideoTask for every registered
 * screen; a failed or cancelled one leaves no file and sets CutVideoEmpty or FinishState.
 */
public final class ConversionCallback implements FFmpegSessionCompleteCallback {
    public final int mode;
    public final Object target;
    public final Object path;

    public ConversionCallback(int mode, Object target, Object path) {
        this.mode = mode;
        this.target = target;
        this.path = path;
    }

    @Override
    public final void apply(FFmpegSession session) {
        FfmpegRepository repository = (FfmpegRepository) this.target;
        String outputPath = (String) this.path;
        boolean success = ReturnCode.isSuccess(session.getReturnCode());
        if (!success) {
            new File(outputPath).delete();
        }
        Object state = ReturnCode.isCancel(session.getReturnCode()) ? FinishState.INSTANCE : CutVideoEmpty.INSTANCE;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ExportCutViewModelHolder listener : new ArrayList<>(repository.listeners)) {
                ExportCutVideoViewModel viewModel = listener.viewModel;
                if (success) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> new CutVideoTask(viewModel, outputPath).run(continuation));
                } else {
                    viewModel.exportState.setValue(state);
                }
            }
        });
    }
}
