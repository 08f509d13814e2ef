/*
 * Coroutine body that the fragment launches when it gets no tag argument at all. It searches the
 * downloaded-effect directory through the group view model, installs a new SongAudioStickerAdapter
 * and sets the title. It matches DefaultGroupLoader step for step except for the SolneLorLambda
 * index passed to the adapter. invoke runs a copy made by create, and invokeSuspend finishes in
 * one pass.
 */
package app.audio.select;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel;

import common.CoreUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.media3.AppDirs;

public final class NoTagLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolneLorFragment fragment;

    public NoTagLoader(SolneLorFragment solneLorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = solneLorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoTagLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is passed on to create, which ignores it; only the continuation
        // reaches the new instance.
        NoTagLoader loader = (NoTagLoader) create(coroutineScope, (Continuation) continuation);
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
        // Index 2 is the only difference from DefaultGroupLoader, which passes 1 here.
        fragment.groupAdapter = new SongAudioStickerAdapter(new SolneLorLambda(fragment, 2));
        fragment.getBinding().recyclerView.setAdapter(fragment.groupAdapter);
        fragment.getBinding().titleView.setText(fragment.getString(2131951894));
        return Unit.INSTANCE;
    }
}
