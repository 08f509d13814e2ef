package app.ralletia.cut;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

/* Only the left-out kind 2 uses this fragment-library internal.
import androidx.fragment.app.n_2;
*/

import app.callbacks.ConversionCallback;
import app.media.ExportCutViewModelHolder;
import app.params.LongParams;
import app.math.MathUtils;
import app.videowriter.FfmpegRepository;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;
import com.norderel.addmusictovideo.model.CutVideoInfo;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * A no-argument task whose three Object arguments are cast according to mode, so callers must pass
 * the matching types.
 */
public final class GarsaTecTask extends Lambda implements Function0 {
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final int mode;

   public GarsaTecTask(Object arg1, Object arg2, Object arg3, int mode) {
      super(0);
      this.mode = mode;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final Object invoke() {
      Object third = this.arg3;
      Object second = this.arg2;
      Object first = this.arg1;
      switch (this.mode) {
      case 0:
         GarsaTecActivity activity = (GarsaTecActivity) first;
         LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new BottomPlayAudioFragment(activity, (Audio) second, (GarsaTecInfo) third, null));
         break;
      case 1:
         int defaultIndex = EditVideoActivity.DEFAULT_INDEX;
         MathUtils.handleSelectedAudio((SelectMusicActivity) first, (Audio) second, (Video) third);
         break;
      // Kind 2: androidx fragment special-effects internals that nothing here starts; no public API (left out).
      /*
      case 2:
         ((n_2) first).f.e((ViewGroup) second, third);
         break;
      */
      default:
         // Cuts the video with FFmpeg into a file of the same name in the app's files directory
         ExportCutVideoViewModel viewModel = (ExportCutVideoViewModel) first;
         FfmpegRepository repository = viewModel.ffmpegRepo;
         CutVideoInfo info = (CutVideoInfo) second;
         String input = info.getVideo().getUrl();
         String url = info.getVideo().getUrl();
         Context context = (Context) third;
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(url, "url");
         // The output reuses the input file's name inside getFilesDir. For example, /x/clip.mp4
         // becomes <filesDir>/clip.mp4. Any file already there is deleted first.
         File outputFile = new File(context.getFilesDir(), (new File(url)).getName());
         if (outputFile.exists()) {
            outputFile.delete();
         }

         String outputPath = outputFile.getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(outputPath, "getAbsolutePath(...)");
         // Milliseconds become seconds: 1500 becomes 1.5.
         float startSeconds = (float) info.getStartTime() / 1000.0F;
         float endSeconds = (float) info.getEndTime() / 1000.0F;
         // The export options' choice: true keeps the sound, false removes it.
         boolean keepAudio = info.isReEncode();
         repository.getClass();
         Intrinsics.checkNotNullParameter(input, "input");
         // Duration is truncated to whole seconds. A start of 1.5 and an end of 4.0 give 2.
         repository.duration = (long) (endSeconds - startSeconds);
         // Placing -ss after -i makes FFmpeg trim the output rather than seek the input. Example:
         // -i <in> -ss 1.5 -to 4.0 -an -max_muxing_queue_size 1024 <out>.
         StringBuilder command = new StringBuilder("-i ");
         command.append(FfmpegRepository.quotePath(input));
         command.append(" -ss ");
         command.append(startSeconds);
         command.append(" -to ");
         // Re-encodes with FFmpeg's default codecs and a larger muxing queue; without the sound,
         // -an leaves the audio stream out.
         command.append(endSeconds);
         if (!keepAudio) {
            command.append(" -an");
         }
         command.append(" -max_muxing_queue_size 1024 ");
         command.append(FfmpegRepository.quotePath(outputPath));

         String commandText = command.toString();
         Log.i("TAG", "execute cmt: " + commandText);
         ConversionCallback callback = new ConversionCallback(17, repository, outputPath);
         String[] arguments = FFmpegKitConfig.parseArguments(commandText);
         FFmpegSession session = FFmpegSession.create(arguments, callback, null, repository);
         // The session is submitted, not run, so invoke returns before the cut finishes.
         FFmpegKitConfig.asyncFFmpegExecute(session);
         repository.task = session;

         // Every registered listener is given the id of the session just started.
         for (ExportCutViewModelHolder listener : repository.listeners) {
            FFmpegSession task = repository.task;
            if (task != null) {
               listener.viewModel.exportState.setValue(new LongParams(task.getSessionId()));
            }
         }

         return Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }
}
