/*
 * Runs the edited video's export as a coroutine body that works through the view model. It first
 * counts the FFmpeg runs to size each progress step. It then prepares each audio track through the
 * view model: a looped track takes mergeAudios and then garsaTec, any other track garsaTec alone.
 * Next it mixes the video's own sound and every track into one AAC file with a single FFmpeg
 * filter graph, and passes that file to exportVideo. The job and the view model share state
 * through editInfo, isExporting, stepCount, progressScale, progress and overlayTask.
 */
package app.export;

import android.media.MediaMetadataRetriever;

import app.audio.mixer.AudioMixerItem;
import app.conversion.ConversionState;

import com.arthenica.ffmpegkit.ReturnCode;
import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.model.VideoEditInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The export of the edited video: each track is looped and cut to its length on the timeline, the
 * tracks are mixed at their start times and volumes (with the video's own sound at its volume),
 * and the mix becomes the video's sound.
 */
public final class ExportVideoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the edit info and the progress fields, and owns the FFmpeg task that the mix runs
     * on.
     */
    public final ExportEditVideoViewModel viewModel;

    public ExportVideoJob(ExportEditVideoViewModel viewModel, Continuation continuation) {
        // The arity of 2 matches Function2, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries only the view model.
        return new ExportVideoJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and returns Unit whatever invokeSuspend gives back; every
        // path of invokeSuspend returns Unit.INSTANCE.
        ExportVideoJob job = (ExportVideoJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExportEditVideoViewModel model = this.viewModel;
        VideoEditInfo info = model.editInfo;
        ArrayList<AudioMixerItem> items = info.getAudioMixerItems();
        // Set before the first FFmpeg run so the view model can see that an export is under way.
        model.isExporting = true;
        // One progress stage per FFmpeg run: a looped track takes two, the mix and the final
        // video one each.
        int stages = 2;
        // Worked example: two tracks, one of them looped, give 2 + 2 + 1 = 5 stages.
        for (AudioMixerItem item : items) {
            stages += isLooped(item) ? 2 : 1;
        }
        model.stepCount = stages;
        // Integer division: 5 stages give 20 each and 3 stages give 33 each. stages is at least 2,
        // so the divisor is never zero.
        model.progressScale = 100 / stages;
        for (AudioMixerItem item : items) {
            boolean ok;
            if (isLooped(item)) {
                // Because && short-circuits, garsaTec runs only when mergeAudios returns true.
                ok = model.mergeAudios(item, 1) && model.garsaTec(item, true);
            } else {
                // The flag tells garsaTec whether the track starts at an offset inside its audio.
                ok = model.garsaTec(item, item.audio.getDurationAudioStart() > 0);
            }
            if (!ok) {
                // The first failed track ends the job, so the tracks after it, the mix and the
                // export are all skipped.
                return Unit.INSTANCE;
            }
        }
        File mixed = mixAudios(model, info, items);
        // A null result means the mix failed or was cancelled, and then nothing is exported.
        if (mixed != null) {
            model.exportVideo(mixed);
        }
        return Unit.INSTANCE;
    }

    // A track longer on the timeline than what its audio holds after the start offset plays again
    // from the beginning.
    static boolean isLooped(AudioMixerItem item) {
        // Worked example: a 10000 ms audio with a 4000 ms start offset leaves 6000 ms. A timeline
        // duration of 8000 ms is looped, but 6000 ms is not, because the test is a strict >. A
        // countLoop of 1 or more counts as looped on its own.
        return item.audio.getCountLoop() >= 1 || item.duration > item.audio.getDuration() - item.audio.getDurationAudioStart();
    }

    static File mixAudios(ExportEditVideoViewModel model, VideoEditInfo info, ArrayList<AudioMixerItem> items) {
        Video video = info.getVideo();
        File dir = new File(model.getApplication().getFilesDir(), "audio_dir");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The timestamp in the name gives each mix its own file.
        File output = new File(dir, System.currentTimeMillis() + ".m4a");
        // -y lets FFmpeg overwrite an existing output file.
        StringBuilder inputs = new StringBuilder("-y");
        StringBuilder filters = new StringBuilder();
        StringBuilder labels = new StringBuilder();
        int count = 0;
        // The video's sound joins the mix only when its volume is above zero and the file reports
        // an audio track. It then takes input 0, which shifts every track's input index up by one.
        // A volume of 80 becomes volume=0.80.
        if (video.getVolume() > 0 && hasAudio(video.getUrl())) {
            inputs.append(" -i \"").append(video.getUrl()).append('"');
            filters.append(String.format(Locale.US, "[0:a]volume=%.2f[a0];", video.getVolume() / 100f));
            labels.append("[a0]");
            count++;
        }
        // count is both the input index and the label, so with the video's sound the tracks become
        // [1:a], [2:a] and so on, and without it they start at [0:a].
        for (AudioMixerItem item : items) {
            inputs.append(" -i \"").append(item.audio.getUrl()).append('"');
            // adelay takes milliseconds; all=1 delays every channel.
            filters.append(String.format(Locale.US, "[%d:a]volume=%.2f,adelay=%d:all=1[a%d];", count, item.volume / 100f, item.startTime, count));
            labels.append("[a").append(count).append(']');
            count++;
        }
        // With the video's sound and two tracks this gives
        // [a0][a1][a2]amix=inputs=3:duration=longest:normalize=0[outa]. normalize=0 keeps each
        // input at the volume set above, with no scaling by the number of inputs.
        filters.append(labels).append("amix=inputs=").append(count).append(":duration=longest:normalize=0[outa]");
        // -t cuts the mix at the video's length in seconds, so 12345 ms becomes 12.345. Locale.US
        // keeps the decimal point whatever the device locale is.
        String command = inputs + " -filter_complex \"" + filters + "\" -map \"[outa]\" -t "
                + String.format(Locale.US, "%.3f", video.getDuration() / 1000f) + " -c:a aac \"" + output.getAbsolutePath() + "\"";
        ConversionState task = model.overlayTask;
        task.setDuration(video.getDuration() / 1000f);
        // setCommand parses the string and runs FFmpeg on this thread, and returns only once the
        // run has finished.
        task.setCommand(command);
        model.logStep("edit_video_mixAudios");
        model.updateMaxProgress(model.progress + model.progressScale);
        // Success needs both a success return code and a non-empty output file.
        if (task.result != null && ReturnCode.isSuccess(task.result.getReturnCode()) && output.length() > 0) {
            return output;
        }
        // A cancelled run is not logged, while any other failure, including a missing result, is
        // logged under this step's name.
        if (task.result == null || !ReturnCode.isCancel(task.result.getReturnCode())) {
            model.logEvent("edit_video_mixAudios", task, null);
        }
        return null;
    }

    static boolean hasAudio(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
        } catch (Exception e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
