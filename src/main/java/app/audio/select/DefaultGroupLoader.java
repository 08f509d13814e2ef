/*
 * Coroutine body that the fragment launches when its tag argument has id -1. It asks the group
 * view model to search the downloaded-effect directory, installs a new SongAudioStickerAdapter on
 * the fragment's recycler view and sets the title text. create builds a fresh instance bound to
 * the same fragment, and invoke runs that copy's invokeSuspend once with Unit. All of the work
 * happens in one pass, with no suspension point.
 */
package app.audio.select;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel;

import common.CoreUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.media3.AppDirs;

public final class DefaultGroupLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose view model, binding and groupAdapter field this coroutine reads and
     * writes.
     */
    public final SolneLorFragment fragment;

    public DefaultGroupLoader(SolneLorFragment solneLorFragment, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.invoke: the scope and the continuation.
        super(2, continuation);
        this.fragment = solneLorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultGroupLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke never runs on this instance; it works on a new copy built by create.
        DefaultGroupLoader loader = (DefaultGroupLoader) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoreUtils.throwOnFailure(obj);
        SolneLorFragment fragment = this.fragment;
        GroupViewModel groupViewModel = fragment.getGroupViewModel();
        String absolutePath = AppDirs.getDownloadedEffectDir().getAbsolutePath();
        groupViewModel.search(absolutePath);
        // The adapter is stored on the fragment before it is attached, so fragment code that reads
        // groupAdapter sees the list's adapter.
        fragment.groupAdapter = new SongAudioStickerAdapter(new SolneLorLambda(fragment, 1));
        fragment.getBinding().recyclerView.setAdapter(fragment.groupAdapter);
        fragment.getBinding().titleView.setText(fragment.getString(2131951894));
        return Unit.INSTANCE;
    }
}
