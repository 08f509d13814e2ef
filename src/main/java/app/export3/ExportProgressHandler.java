/*
 * Serves as a one-argument callback that unboxes an Integer progress value and passes it to
 * ExportPelroLinViewModel.updateProgress. The action code picks a case, but both cases do the same
 * thing, so every instance behaves the same whatever code it was given.
 */
package app.export3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel;

import kotlin.Unit;

public final class ExportProgressHandler extends Lambda implements Function1 {
   public final int action;

   public final ExportPelroLinViewModel viewModel;

   public ExportProgressHandler(ExportPelroLinViewModel exportAudioViewModel, int i) {
      super(1);
      this.action = i;
      this.viewModel = exportAudioViewModel;
   }

   @Override
   public Object invoke(Object progress) {
      switch (this.action) {
      case 0: {
         Integer value = (Integer) progress;
         // A null progress value throws here rather than being skipped.
         Intrinsics.checkNotNull(value);
         int intValue = value;
         // The view model goes in as the first argument of the static updateProgress.
         ExportPelroLinViewModel.updateProgress(this.viewModel, intValue);
         return Unit.INSTANCE;
      }
      default: {
         Integer value = (Integer) progress;
         Intrinsics.checkNotNull(value);
         int intValue = value;
         ExportPelroLinViewModel.updateProgress(this.viewModel, intValue);
         return Unit.INSTANCE;
      }
      }
   }
}
