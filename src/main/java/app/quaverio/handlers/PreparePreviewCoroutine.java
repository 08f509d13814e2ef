/*
 * Coroutine body that finishes in one run with no suspension point. It records the given
 * SlideEntry as both the selected and the current theme, builds a DataPreview from the view
 * model's images, and stores it on the view model. It then copies the images, preview and duration
 * into MediaState's static fields and starts PrepareVideoService with the "prepare_image_action"
 * action. create() copies the captured view model and track into a fresh instance, and invoke()
 * runs it at once.
 */
package app.quaverio.handlers;

import app.media3.MediaState;
import app.media3.SlideEntry;

import services.PrepareServiceState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.images.image_to_video.PrepareVideoService;
import com.norderel.addmusictovideo.images.image_to_video.model.DataPreview;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import java.util.ArrayList;

// Builds the preview data for the selected theme, stores it in the media state and starts the prepare service.
public final class PreparePreviewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final QuaveRioViewModel $viewModel;
    public final SlideEntry $track;

    public PreparePreviewCoroutine(QuaveRioViewModel quaveRioViewModel, SlideEntry slideEntry, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = quaveRioViewModel;
        this.$track = slideEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PreparePreviewCoroutine(this.$viewModel, this.$track, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PreparePreviewCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Otherwise the body always
        // completes here and returns Unit.
        ResultKt.throwOnFailure(obj);
        QuaveRioViewModel quaveRioViewModel = this.$viewModel;
        SlideEntry slideEntry = this.$track;
        quaveRioViewModel.selectedTheme = slideEntry;
        Intrinsics.checkNotNullParameter(slideEntry, "<set-?>");
        quaveRioViewModel.currentTheme = slideEntry;
        DataPreview dataPreview;
        // True only for exactly one image. An empty list, or two or more images, goes to the else
        // branch and uses the view model's list as is.
        if (!quaveRioViewModel.images.isEmpty() && quaveRioViewModel.images.size() <= 1) {
            // A single image is shown twice so the preview has a transition
            ArrayList list = new ArrayList<>();
            list.add(quaveRioViewModel.images.get(0));
            list.add(quaveRioViewModel.images.get(0));
            dataPreview = new DataPreview(list, null, slideEntry, 2, null);
        } else {
            dataPreview = new DataPreview(quaveRioViewModel.images, null, slideEntry, 2, null);
        }
        quaveRioViewModel.dataPreview = dataPreview;
        ArrayList images = MediaState.images;
        ArrayList arrayList = quaveRioViewModel.images;
        DataPreview dataPreview2 = dataPreview;
        // checkNotNull throws if duration holds no value yet, so this must run after duration is
        // set. Its int value is stored as MediaState.selectedPosition.
        Object objD = quaveRioViewModel.duration.getValue();
        Intrinsics.checkNotNull(objD);
        int iIntValue = ((Number) objD).intValue();
        Intrinsics.checkNotNullParameter(arrayList, "imagesPreview");
        MediaState.selectedPosition = iIntValue;
        ArrayList arrayList2 = MediaState.images;
        // The shared list is emptied and refilled in place rather than replaced. It gets the view
        // model's original images, not the doubled single-image list.
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        MediaState.dataPreview = dataPreview2;
        // One less than the preview's image count, times secondsPerImage. A doubled single image
        // gives 1 × secondsPerImage; five images at 3 seconds give 12. An empty list gives -1 ×
        // secondsPerImage.
        MediaState.totalDuration = (dataPreview2.getImages().size() - 1) * MediaState.secondsPerImage;
        PrepareServiceState prepareServiceState = PrepareVideoService.state;
        App app = App.instance;
        Context contextF = F_2.f();
        // Explicit intent naming the service class; startService is then called on the context
        // from a second F_2.f() call.
        Intent intent = new Intent(contextF, PrepareVideoService.class);
        intent.setAction("prepare_image_action");
        F_2.f().startService(intent);
        return Unit.INSTANCE;
    }
}
