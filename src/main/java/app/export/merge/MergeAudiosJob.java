/*
 * Merges the view model's audios into one MP3 as a coroutine body. It builds an FFmpeg argument
 * list with a concat filter and runs it synchronously on the view model's config task. On success
 * it either launches ExportToExternalStorage on the IO dispatcher under scoped storage, or posts
 * the file to fileExported. On failure it deletes the output file. It reports the failure through
 * postAudioResult unless the run was cancelled, and a cancelled run just clears exporting. The
 * exporting flag stops a second start from running while one is in progress.
 */
package app.export.merge;

import androidx.lifecycle.ViewModelKt;

import app.conversion.ConversionState;
import app.coroutine.start.CoroutineBuilders;
import app.media3.AppDirs;
import app.media3.FileExtension;
import app.media3.MediaUtils;
import app.media3.StorageDir;

import com.arthenica.ffmpegkit.ReturnCode;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioViewModel;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Joins the view model's audios, in their order, into one MP3 with FFmpeg's concat filter, then
 * has ExportToExternalStorage save it (scoped storage) or hands the file in AUDIO_MERGE_DIR over.
 */
public final class MergeAudiosJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportMergeAudioViewModel viewModel;

    public MergeAudiosJob(ExportMergeAudioViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeAudiosJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeAudiosJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ExportMergeAudioViewModel viewModel = this.viewModel;
        // An export already under way turns this start into a no-op.
        if (viewModel.exporting) {
            return Unit.INSTANCE;
        }
        viewModel.exporting = true;
        ArrayList<Audio> audios = viewModel.audios;
        StorageDir dir = AppDirs.isScopedStorage() ? StorageDir.INTERNAL_FILE : StorageDir.AUDIO_MERGE_DIR;
        // The list must hold at least one audio, because the first audio's name names the output
        // file.
        File output = MediaUtils.createSaveFile(viewModel.getApplication(), audios.get(0).getName(), FileExtension.MP3.getValue(), dir);
        ArrayList<String> arguments = new ArrayList<>();
        arguments.add("-y");
        StringBuilder graph = new StringBuilder();
        int duration = 0;
        for (int i = 0; i < audios.size(); i++) {
            arguments.add("-i");
            arguments.add(audios.get(i).getUrl());
            graph.append("[").append(i).append(":a:0]");
            // Summed in milliseconds, so the task can turn FFmpeg's time into a percent.
            duration += audios.get(i).getDuration();
        }
        // Worked example: three audios give [0:a:0][1:a:0][2:a:0]concat=n=3:v=0:a=1[outa]. This
        // takes the first audio stream of each input, in list order.
        graph.append("concat=n=").append(audios.size()).append(":v=0:a=1[outa]");
        arguments.add("-filter_complex");
        arguments.add(graph.toString());
        arguments.add("-map");
        arguments.add("[outa]");
        arguments.add("-acodec");
        // libmp3lame produces MP3, which matches the file's extension.
        arguments.add("libmp3lame");
        arguments.add(output.getAbsolutePath());
        ConversionState task = viewModel.config;
        task.setDuration(duration / 1000.0F);
        // The arguments go in as an array, so paths that contain spaces need no quoting. The call
        // returns after FFmpeg has finished.
        task.execute(arguments.toArray(new String[0]));
        if (ReturnCode.isSuccess(task.session.getReturnCode())) {
            if (AppDirs.isScopedStorage()) {
                // The saved file is handed on to a job on the IO dispatcher in the view model's
                // scope.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new ExportToExternalStorage(viewModel, output, null), 2);
            } else {
                // postValue is used because this code may run off the main thread.
                viewModel.fileExported.postValue(output);
                viewModel.exporting = false;
            }
        } else if (!ReturnCode.isCancel(task.session.getReturnCode())) {
            // The partial output is removed whenever the run did not succeed.
            output.delete();
            // This branch reports only failures that were not cancellations.
            ExportMergeAudioViewModel.postAudioResult(viewModel, "merge_audio_mergeAudios", task, null, 4);
        } else {
            output.delete();
            viewModel.exporting = false;
        }
        return Unit.INSTANCE;
    }
}
