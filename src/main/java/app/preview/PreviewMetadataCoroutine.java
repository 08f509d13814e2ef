/*
 * Coroutine body that reads the embedded cover art of the media file at path and posts it to
 * PreviewAudioViewModel.cover as a decoded Bitmap. Any failure posts null instead. The body has no
 * suspension point, so invoke creates a fresh instance for the given continuation and runs
 * invokeSuspend once to completion.
 */
package app.preview;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.MutableLiveData;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioViewModel;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.result.ResultKt;

public final class PreviewMetadataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String path;
    public final PreviewAudioViewModel viewModel;

    public PreviewMetadataCoroutine(PreviewAudioViewModel previewAudioViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.viewModel = previewAudioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.path;
        return new PreviewMetadataCoroutine(this.viewModel, str, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        PreviewMetadataCoroutine coroutine = (PreviewMetadataCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit is returned directly, since invokeSuspend never suspends and its result is always
        // Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreviewAudioViewModel previewAudioViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map is passed. An unreadable path makes setDataSource throw, which
            // lands in the catch and posts null.
            retriever.setDataSource(this.path, new HashMap());
            MutableLiveData coverLiveData = previewAudioViewModel.cover;
            // The first array is decoded and the second supplies the length. For a file without
            // art, the copy is null, checkNotNull throws, and the catch posts null.
            byte[] embeddedPicture = retriever.getEmbeddedPicture();
            byte[] embeddedPictureCopy = retriever.getEmbeddedPicture();
            Intrinsics.checkNotNull(embeddedPictureCopy);
            // postValue may be called from any thread and delivers the bitmap to observers on the
            // main thread.
            coverLiveData.postValue(BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPictureCopy.length));
        } catch (Exception e) {
            e.printStackTrace();
            // A null cover is ignored by PreviewBitmapCallback mode 0, so the view keeps its
            // previous image.
            previewAudioViewModel.cover.postValue(null);
        } finally {
            try {
                // release runs on both paths; a failure here is only logged, so it cannot replace
                // the posted result.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
