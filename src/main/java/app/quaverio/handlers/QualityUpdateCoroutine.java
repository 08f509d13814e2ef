/*
 * Coroutine body that picks an AspectRatio from the view model and asks it for the preset matching
 * SD resolution and that ratio. It stores the result in MediaState.landscapeSize. It runs in a
 * single step with no suspension and returns Unit. create() copies the captured flag and view
 * model into a fresh instance, and invoke() runs that instance at once.
 */
package app.quaverio.handlers;

import app.media3.MediaState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import java.util.ArrayList;

import videomodel.AspectRatio;
import videomodel.QualityConfig;
import videomodel.Resolution2;

// Picks the SD quality preset for the current or previous ratio and stores it in the media state.
public final class QualityUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $isVisible;
    public final QuaveRioViewModel $viewModel;

    public QualityUpdateCoroutine(boolean z10, QuaveRioViewModel quaveRioViewModel, Continuation continuation) {
        super(2, continuation);
        this.$isVisible = z10;
        this.$viewModel = quaveRioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new QualityUpdateCoroutine(this.$isVisible, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((QualityUpdateCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With isVisible true the preset follows previousRatio even if ratio has since changed;
        // with it false the current ratio is used.
        AspectRatio aspectRatio = this.$isVisible ? this.$viewModel.previousRatio : this.$viewModel.ratio;
        QualityConfig findVideoPreset = this.$viewModel.findVideoPreset(Resolution2.SD, aspectRatio);
        ArrayList images = MediaState.images;
        // Throws if findVideoPreset returned null, so this code never sets landscapeSize to null.
        Intrinsics.checkNotNullParameter(findVideoPreset, "qualityValue");
        MediaState.landscapeSize = findVideoPreset;
        return Unit.INSTANCE;
    }
}
