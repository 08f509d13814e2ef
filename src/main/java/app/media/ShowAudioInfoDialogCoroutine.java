/*
 * Coroutine body that opens a RenameFileDialog for the first audio in the PreviewAudioActivity's
 * list. The audio is passed under the argument key arg_audio, and the dialog is shown on the
 * activity's support fragment manager. create makes a fresh instance bound to the given
 * continuation, and invoke runs it straight through with Unit. It never suspends.
 */
package app.media;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineScope;
import app.dialog2.RenameFileDialog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;
import com.norderel.addmusictovideo.model.Audio;

public final class ShowAudioInfoDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewAudioActivity activity;

    public ShowAudioInfoDialogCoroutine(PreviewAudioActivity previewAudioActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = previewAudioActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAudioInfoDialogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a CoroutineScope; the
        // fresh instance's result is discarded.
        ShowAudioInfoDialogCoroutine showAudioInfoDialogCoroutine = (ShowAudioInfoDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showAudioInfoDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a Result failure; Unit passes straight through.
        ResultKt.throwOnFailure(obj);
        Pair[] pairs = new Pair[1];
        PreviewAudioActivity previewAudioActivity = this.activity;
        // The list must hold at least one item, since no size check is made; a null first item
        // throws from checkNotNullExpressionValue.
        Object firstAudio = previewAudioActivity.audios.get(0);
        Intrinsics.checkNotNullExpressionValue(firstAudio, "get(...)");
        Audio audio = (Audio) firstAudio;
        RenameFileDialog renameFileDialog = new RenameFileDialog();
        pairs[0] = new Pair("arg_audio", audio);
        // The single pair becomes the dialog's arguments, so the dialog reads the Audio under
        // arg_audio.
        renameFileDialog.setArguments(android.support.v4.media.session.b_2.c(pairs));
        FragmentManager supportFragmentManager = previewAudioActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The tag is the dialog class's simple name, so every dialog shown from here shares one
        // tag in the fragment manager.
        renameFileDialog.show(supportFragmentManager, RenameFileDialog.class.getSimpleName());
        return Unit.INSTANCE;
    }
}
