/*
 * Runs the merge export for an ExportMergeVideoViewModel. It reads every video's frame rate and
 * size, uses FFmpeg to bring mismatched files to a common frame rate and then a common resolution,
 * and finally joins getFilesInput() into one MP4 through MergeTask. Each successful conversion
 * replaces its entry in getFilesInput() with the converted file, so later steps and the final
 * merge read the converted copies. State lives on the view model: resolutionValues holds the
 * per-video frame rates, resolution the target size, pendingCount the index of the largest video,
 * and minProgress, maxProgress and exportProgress drive progress. A successful merge launches
 * WriteVideoTagCoroutine with the output file.
 */
package app.export2;

import app.ffmpeg.FFmpegTask;

import kotlin.jvm.functions.Function2;

import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.ffmpeg.FFmpegCommands;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import kotlin.jvm.internal.Intrinsics;

import app.conversion.MergeTask;

import app.debug.DebugHelper;

import app.pool.ObjectPools;

import app.media3.MediaStoreHelper;
import app.media3.MediaUtils;
import app.media3.AppDirs;
import app.media3.FileExtension;
import app.media3.StorageDir;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.work.F_2;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel;
import com.norderel.addmusictovideo.model.Resolution;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

public final class MergeVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportMergeVideoViewModel viewModel;

    public MergeVideosCoroutine(ExportMergeVideoViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeVideosCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling coroutines, invoke returns whatever invokeSuspend returns; every path
        // of invokeSuspend here returns Unit.INSTANCE.
        return ((MergeVideosCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ExportMergeVideoViewModel arguments = this.viewModel;
        // The exporting flag is set before any work, so a call that arrives while an export is
        // running returns at once and changes nothing.
        if (arguments.exporting) {
            return Unit.INSTANCE;
        }
        arguments.exporting = true;
        Iterable argument = arguments.getVideos();
        // Frame rates are collected in getVideos() order, so index i of resolutionValues belongs
        // to video i. The later per-file loops rely on this.
        ArrayList argument2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(argument, 10));
        for (Video video : (Iterable<Video>) argument) {
            argument2.add(Integer.valueOf(MediaUtils.getVideoFrameRate(video.getUrl())));
        }
        arguments.resolutionValues = (Integer[]) argument2.toArray(new Integer[0]);
        Iterable argument3 = arguments.getVideos();
        ArrayList argument4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(argument3, 10));
        for (Video video : (Iterable<Video>) argument3) {
            argument4.add(video.getUrl());
        }
        // Find the video with the largest width + height; its size becomes the target resolution.
        int index = 0;
        int maxHeight = 0;
        int maxWidth = 0;
        int maxSize = 0;
        for (Object url : argument4) {
            int nextIndex = index + 1;
            // The negative check can only fire if the index counter overflows int.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String titleColumn = MediaStoreHelper.TITLE_COLUMN;
            Resolution videoResolution = MediaStoreHelper.readVideoResolution(new File(((String) url)));
            int size = videoResolution.getWidth() + videoResolution.getHeight();
            // A strict comparison keeps the first video on ties. With 1920x1080 and 1080x1920 both
            // summing to 3000, index 0 stays in pendingCount and the target is 1920x1080. If every
            // size sums to 0, pendingCount is never written here and the target becomes 0x0.
            if (maxSize < size) {
                maxSize = videoResolution.getWidth() + videoResolution.getHeight();
                maxWidth = videoResolution.getWidth();
                maxHeight = videoResolution.getHeight();
                arguments.pendingCount = index;
            }
            index = nextIndex;
        }
        arguments.resolution = new Resolution(maxWidth, maxHeight);
        Integer[] frameRates = arguments.resolutionValues;
        if (frameRates == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videosFrameRate");
            throw null;
        }
        // When hasDistinctValues is true for the rates, minProgress gains one per video whose rate
        // differs from the target. Rates 30, 60 and 60 give a target of 60 and add 1.
        if (ExportMergeVideoViewModel.hasDistinctValues(frameRates)) {
            Integer[] frameRates2 = arguments.resolutionValues;
            if (frameRates2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videosFrameRate");
                throw null;
            }
            Integer maxRate = (Integer) ArraysKt.maxOrNull(frameRates2);
            int targetFrameRate;
            if (maxRate != null) {
                targetFrameRate = maxRate.intValue();
            } else {
                targetFrameRate = 0;
            }
            // A maximum of 0 falls back to 60, as does an empty array, where maxOrNull gives null.
            if (targetFrameRate == 0) {
                targetFrameRate = 60;
            }
            Integer[] frameRates3 = arguments.resolutionValues;
            if (frameRates3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videosFrameRate");
                throw null;
            }
            for (Integer frameRate : frameRates3) {
                if (frameRate.intValue() != targetFrameRate) {
                    arguments.minProgress = arguments.minProgress + 1;
                }
            }
        }
        // One more step is counted for each input file whose size differs from the target. For
        // example, inputs at 1280x720 and 1920x1080 with a 1920x1080 target add 1.
        for (File inputFile : (List<File>) arguments.getFilesInput()) {
            String titleColumn = MediaStoreHelper.TITLE_COLUMN;
            Resolution fileResolution = MediaStoreHelper.readVideoResolution(inputFile);
            int fileWidth = fileResolution.getWidth();
            Resolution maxResolution = arguments.resolution;
            if (maxResolution == null) {
                Intrinsics.throwUninitializedPropertyAccessException("maxResolution");
                throw null;
            }
            if (fileWidth != maxResolution.getWidth() || fileResolution.getHeight() != maxResolution.getHeight()) {
                arguments.minProgress = arguments.minProgress + 1;
            }
        }
        // maxProgress is the share of 100 each counted step is worth, in integer division: 4 steps
        // give 25, 3 give 33. If minProgress is 0 here, the division throws ArithmeticException.
        arguments.maxProgress = 100 / arguments.minProgress;
        Iterator it = arguments.getVideos().iterator();
        // Total duration across all videos, summed from getDuration() and handed to the final
        // merge.
        int duration = 0;
        while (it.hasNext()) {
            duration += ((Video) it.next()).getDuration();
        }
        Integer[] resolutionValues = arguments.resolutionValues;
        if (resolutionValues == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videosFrameRate");
            throw null;
        }
        if (ExportMergeVideoViewModel.hasDistinctValues(resolutionValues)) {
            Integer[] resolutionValues2 = arguments.resolutionValues;
            if (resolutionValues2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videosFrameRate");
                throw null;
            }
            Integer maxFrameRate = (Integer) ArraysKt.maxOrNull(resolutionValues2);
            int frameRate;
            if (maxFrameRate != null) {
                frameRate = maxFrameRate;
            } else {
                frameRate = 60;
            }
            // resolutionValues2 is indexed by file position. getFilesInput() must therefore line
            // up with getVideos() and be no longer than it, or the lookup throws
            // ArrayIndexOutOfBoundsException.
            int fileIndex = 0;
            for (Object fileObject : arguments.getFilesInput()) {
                int nextFileIndex = fileIndex + 1;
                if (fileIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                File inputFile = (File) fileObject;
                // Files already at the target rate are left in place; only the others are
                // converted.
                if (resolutionValues2[fileIndex].intValue() == frameRate) {
                    fileIndex = nextFileIndex;
                    continue;
                }
                // The output name is the current time in milliseconds plus the input's extension,
                // written under filesDir/audio_dir, which is created on demand. A file already at
                // that path is deleted so the conversion starts from nothing.
                String fileName = System.currentTimeMillis() + MediaUtils.getMp4Extension(inputFile.getAbsolutePath());
                Context context = arguments.getApplication();
                File audioDir = new File(context.getFilesDir(), "audio_dir");
                if (!audioDir.exists()) {
                    audioDir.mkdirs();
                }
                File outputFile = new File(audioDir, fileName);
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                ObjectPools.pool.getClass();
                DebugHelper.log(new Object[0]);
                FFmpegTask tracker = arguments.progressRepository;
                tracker.getClass();
                String inputPath = inputFile.getAbsolutePath();
                String outputPath = outputFile.getAbsolutePath();
                StringBuilder sb0 = new StringBuilder();
                // For input /v/a.mp4 at 60 fps, the command reads -i '/v/a.mp4' -filter:v
                // fps=fps=60 followed by the quoted output path.
                sb0.append("-i ");
                sb0.append(quotePath(inputPath));
                sb0.append(" -filter:v fps=fps=");
                sb0.append(frameRate);
                sb0.append("  ");
                sb0.append(quotePath(outputPath));
                String command = sb0.toString();
                String durationPath = inputFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(durationPath, "getAbsolutePath(...)");
                // Duration in milliseconds from the file's metadata, 0 if unavailable.
                int durationMs = (int) MediaStoreHelper.readDurationMillis(durationPath);
                // The tracker takes seconds as a float, so 12500 ms becomes 12.5.
                tracker.setDuration(durationMs / 1000.0F);
                tracker.setCommand(command);
                // Clears FFmpegKit's global statistics callback before this step.
                FFmpegKitConfig.enableStatisticsCallback(null);
                ExportMergeVideoViewModel.reportExportEvent("merge_video_convertVideoWithFrameRate", tracker);
                // Progress rises by one step: exportProgress 25 with maxProgress 25 becomes 50.
                // The comparison keeps the old value when maxProgress is 0 or negative, or when
                // the sum overflows.
                int new_progress = arguments.maxProgress + arguments.exportProgress;
                if (new_progress > arguments.exportProgress) {
                    arguments.exportProgress = new_progress;
                }
                ObjectPools.pool.getClass();
                DebugHelper.log(new Object[0]);
                FFmpegSession frameRateResult = tracker.result;
                // On success the converted file replaces entry fileIndex in getFilesInput(). A
                // cancelled run leaves the original entry without reporting. Any other outcome is
                // reported through reportExportResult while the loop moves on.
                if (ReturnCode.isSuccess(frameRateResult != null ? frameRateResult.getReturnCode() : null)) {
                    arguments.getFilesInput().set(fileIndex, outputFile);
                } else if (!ReturnCode.isCancel(frameRateResult != null ? frameRateResult.getReturnCode() : null)) {
                    ExportMergeVideoViewModel.reportExportResult(arguments, "merge_video_convertVideoWithFrameRate", tracker, null, 4);
                }
                fileIndex = nextFileIndex;
            }
        }
        List inputFiles = arguments.getFilesInput();
        // The size check runs only with two or more files. The first file whose size differs from
        // the first entry starts a single scaling pass over every file, and the break then ends
        // the outer scan.
        if (inputFiles.size() > 1) {
            String titleColumn = MediaStoreHelper.TITLE_COLUMN;
            Resolution firstResolution = MediaStoreHelper.readVideoResolution((File) inputFiles.get(0));
            for (Object checkedObject : inputFiles) {
                File checkedFile = (File) checkedObject;
                String checkedTitleColumn = MediaStoreHelper.TITLE_COLUMN;
                if (!firstResolution.isSameResolution(MediaStoreHelper.readVideoResolution(checkedFile))) {
                    // Scale every video not already at the target resolution.
                    int fileIndex = 0;
                    for (Object fileObject : arguments.getFilesInput()) {
                        int nextFileIndex = fileIndex + 1;
                        if (fileIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        File inputFile = (File) fileObject;
                        // The largest video, at index pendingCount, is never scaled, and neither
                        // is any file already at the target size.
                        if (fileIndex != arguments.pendingCount && !MediaStoreHelper.readVideoResolution(inputFile).isSameResolution(arguments.resolution)) {
                            Context context = arguments.getApplication();
                            String fileName = System.currentTimeMillis() + MediaUtils.getMp4Extension(inputFile.getAbsolutePath());
                            File audioDir = new File(context.getFilesDir(), "audio_dir");
                            if (!audioDir.exists()) {
                                audioDir.mkdirs();
                            }
                            File outputFile = new File(audioDir, fileName);
                            if (outputFile.exists()) {
                                outputFile.delete();
                            }
                            ObjectPools.pool.getClass();
                            DebugHelper.log(new Object[0]);
                            Resolution maxResolution = arguments.resolution;
                            if (maxResolution == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("maxResolution");
                                throw null;
                            }
                            FFmpegTask qualityTracker = arguments.saveRepository;
                            qualityTracker.getClass();
                            String absolutePath = inputFile.getAbsolutePath();
                            File sourceFile = new File(absolutePath);
                            int width = maxResolution.getWidth();
                            int height = maxResolution.getHeight();
                            String absolutePath2 = outputFile.getAbsolutePath();
                            // For a 1920x1080 target this gives -i 'in' -filter:v scale=1920:1080
                            // -c:a copy 'out'. The audio stream is copied as it is while the video
                            // is rescaled.
                            String command = "-i " + quotePath(sourceFile.getPath()) + " -filter:v scale=" + width + ":" + height + " -c:a copy "
                                    + quotePath(absolutePath2);
                            String durationPath = inputFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(durationPath, "getAbsolutePath(...)");
                            int durationMs = (int) MediaStoreHelper.readDurationMillis(durationPath);
                            qualityTracker.setDuration(durationMs / 1000.0F);
                            qualityTracker.setCommand(command);
                            FFmpegKitConfig.enableStatisticsCallback(null);
                            ExportMergeVideoViewModel.reportExportEvent("merge_video_convertVideoWithResolution", qualityTracker);
                            int new_progress = arguments.maxProgress + arguments.exportProgress;
                            if (new_progress > arguments.exportProgress) {
                                arguments.exportProgress = new_progress;
                            }
                            ObjectPools.pool.getClass();
                            DebugHelper.log(new Object[0]);
                            FFmpegSession qualityResult = qualityTracker.result;
                            if (ReturnCode.isSuccess(qualityResult != null ? qualityResult.getReturnCode() : null)) {
                                arguments.getFilesInput().set(fileIndex, outputFile);
                            } else if (!ReturnCode.isCancel(qualityResult != null ? qualityResult.getReturnCode() : null)) {
                                ExportMergeVideoViewModel.reportExportResult(arguments, "merge_video_convertVideoWithResolution", null, null, 6);
                            }
                        }
                        fileIndex = nextFileIndex;
                    }
                    break;
                }
            }
        }
        // When AppDirs.isScopedStorage() is true the output uses StorageDir.INTERNAL_FILE,
        // otherwise StorageDir.VIDEO_MERGE_DIR.
        StorageDir fileDir = AppDirs.isScopedStorage() ? StorageDir.INTERNAL_FILE : StorageDir.VIDEO_MERGE_DIR;
        App appInstance = App.instance;
        // The output file is named from the first video's name with the MP4 extension, so
        // getVideos() must not be empty.
        File file = MediaUtils.createSaveFile(F_2.f(), ((Video) arguments.getVideos().get(0)).getName(), FileExtension.MP4.getValue(), fileDir);
        List filesInput = arguments.getFilesInput();
        boolean hasMultipleVideos = arguments.getVideos().size() > 1;
        MergeTask mergeTracker = arguments.mergeRepository;
        // Merge without re-encoding only when all inputs share the first file's extension.
        if (hasMultipleVideos) {
            String firstExtension = MediaUtils.getMp4Extension(((File) filesInput.get(0)).getAbsolutePath());
            Iterator videoIterator = arguments.getVideos().iterator();
            while (true) {
                if (videoIterator.hasNext()) {
                    // The reference extension comes from the first entry of getFilesInput(), which
                    // may already be a converted file. Each comparison uses an original video URL.
                    if (!Intrinsics.areEqual(firstExtension, MediaUtils.getMp4Extension(((Video) videoIterator.next()).getUrl()))) {
                        ObjectPools.pool.getClass();
                        DebugHelper.log(new Object[0]);
                        mergeTracker.merge(arguments.getFilesInput(), file, duration, false);
                        break;
                    }
                } else {
                    ObjectPools.pool.getClass();
                    DebugHelper.log(new Object[0]);
                    mergeTracker.merge(arguments.getFilesInput(), file, duration, true);
                    break;
                }
            }
        } else {
            ObjectPools.pool.getClass();
            DebugHelper.log(new Object[0]);
            // A single video is always passed to merge with the flag true.
            mergeTracker.merge(arguments.getFilesInput(), file, duration, true);
        }
        ExportMergeVideoViewModel.reportExportEvent("merge_video_mergeVideo", mergeTracker);
        // The merge counts as one more progress step, computed the same way as the conversion
        // steps.
        int final_progress = arguments.maxProgress + arguments.exportProgress;
        if (final_progress > arguments.exportProgress) {
            arguments.exportProgress = final_progress;
        }
        FFmpegSession mergeResult = mergeTracker.result;
        // On success, WriteVideoTagCoroutine is launched in the view model's scope and not
        // awaited. Cancellation is silent, and any other outcome is logged and reported with
        // reportExportResult.
        if (ReturnCode.isSuccess(mergeResult != null ? mergeResult.getReturnCode() : null)) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(arguments), null, (scope, continuation) -> new WriteVideoTagCoroutine(arguments, file).write((kotlin.coroutines.Continuation) continuation), 3);
        } else if (!ReturnCode.isCancel(mergeResult != null ? mergeResult.getReturnCode() : null)) {
            ObjectPools.pool.getClass();
            DebugHelper.log(new Object[0]);
            ExportMergeVideoViewModel.reportExportResult(arguments, "merge_video_mergeVideo", mergeTracker, null, 4);
        }
        return Unit.INSTANCE;
    }

    // Quotes a path so that FFmpegKit's command parser reads it as exactly one argument.
    private static String quotePath(String path) {
        StringBuilder quoted = new StringBuilder("'");
        int i = 0;
        while (i < path.length()) {
            char c = path.charAt(i);
            // A run of backslashes not followed by a quote is copied unchanged inside the quotes.
            if (c == '\\') {
                int end = i;
                while (end < path.length() && path.charAt(end) == '\\') {
                    end++;
                }
                if (end < path.length() && path.charAt(end) != '\'') {
                    quoted.append(path, i, end);
                    i = end;
                    continue;
                }
                // Otherwise the quote is closed and the backslashes are placed outside it. For
                // example, dir\ ends as 'dir'\ and returns without reopening.
                quoted.append('\'').append(path, i, end);
                if (end == path.length()) {
                    return quoted.toString();
                }
                // Before a quote, the backslash run is followed by '' to reopen the quoted text,
                // and the quote character itself is consumed: a\'b becomes 'a'\''b'.
                quoted.append("''");
                i = end + 1;
            } else if (c == '\'') {
                // A bare quote closes the quoted text, emits a double-quoted quote and reopens it:
                // it's becomes 'it'"'"'s'.
                quoted.append("'\"'\"'");
                i++;
            } else {
                quoted.append(c);
                i++;
            }
        }
        // Closing quote for the normal path; an empty path yields ''.
        return quoted.append('\'').toString();
    }
}
