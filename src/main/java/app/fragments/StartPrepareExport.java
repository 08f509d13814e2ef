/*
 * Coroutine body that starts an export at most once per exporting flag, sets the progress step and
 * picks one of two paths. When audio is chosen, isSelected holds and portraitSize equals
 * landscapeSize, it builds a QuaveRioInfo and launches CompressQuaveRioCoroutine. Otherwise it
 * loads preview data into MediaState and starts PrepareVideoService with the
 * prepare_export_image_action action.
 */
package app.fragments;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import services.PrepareServiceState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.start.Dispatchers;
import app.media3.MediaState;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;
import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel;
import com.norderel.addmusictovideo.images.image_to_video.PrepareVideoService;
import com.norderel.addmusictovideo.images.image_to_video.model.DataPreview;

import kotlin.Unit;
import videomodel.QualityConfig;
import kotlin.coroutines.Continuation;

public final class StartPrepareExport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuaveRioExportViewModel viewModel;

    public StartPrepareExport(QuaveRioExportViewModel quaveRioExportViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = quaveRioExportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StartPrepareExport(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartPrepareExport startPrepareExport = (StartPrepareExport)
                create((CoroutineScope) obj, (Continuation) obj2);
        // Returns invokeSuspend's result, which is always Unit since the body never suspends.
        return startPrepareExport.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QuaveRioExportViewModel quaveRioExportViewModel = this.viewModel;
        // exporting is set before any work and is not reset here, so a second run returns at once.
        if (quaveRioExportViewModel.exporting) {
            return Unit.INSTANCE;
        }
        quaveRioExportViewModel.exporting = true;
        // This test is the negation of the one below, so only the PrepareVideoService path adds a
        // segment: with segmentCount 1 that path gives 100 / 2 = 50 and the compress path 100 / 1
        // = 100. Integer division truncates, so 3 segments give 33, and a count of 0 on the
        // compress path throws ArithmeticException.
        if (MediaState.audioList.isEmpty() || MediaState.portraitSize != MediaState.landscapeSize || !MediaState.isSelected) {
            quaveRioExportViewModel.segmentCount++;
        }
        quaveRioExportViewModel.progressScale = 100 / quaveRioExportViewModel.segmentCount;
        if (!MediaState.audioList.isEmpty()
                && MediaState.portraitSize == MediaState.landscapeSize
                && MediaState.isSelected) {
            QuaveRioInfo info = quaveRioExportViewModel.buildExportRequest(MediaState.audioList);
            CoroutineBuilders.launch(
                    ViewModelKt.getViewModelScope(quaveRioExportViewModel),
                    Dispatchers.b,
                    new CompressQuaveRioCoroutine(quaveRioExportViewModel, info, null),
                    2);
        } else {
            // dataPreview and qualityValue must both be set before this path runs, or
            // UninitializedPropertyAccessException is thrown before MediaState changes.
            DataPreview dataPreview = quaveRioExportViewModel.dataPreview;
            if (dataPreview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataPreview");
                throw null;
            }
            QualityConfig qualityConfig = quaveRioExportViewModel.qualityValue;
            if (qualityConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("qualityValue");
                throw null;
            }
            MediaState.setPreviewData(dataPreview, quaveRioExportViewModel.startOffset, qualityConfig);
            PrepareServiceState prepareServiceState = PrepareVideoService.state;
            App instance = App.instance;
            Context context = F_2.f();
            // The intent carries no extras, only the action string.
            Intent intent = new Intent(context, PrepareVideoService.class);
            intent.setAction("prepare_export_image_action");
            F_2.f().startService(intent);
        }
        return Unit.INSTANCE;
    }
}
