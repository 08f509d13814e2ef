/*
 * Runs GroupFragment's no-tag setup as a coroutine body. It asks GroupViewModel to search the path
 * from AppDirs.getDownloadedMusicDir, puts a SoundAdapter on the song list and sets the title from
 * a string resource. create builds a fresh copy bound to the same fragment, and invoke runs that
 * copy straight through, since invokeSuspend has no suspension point.
 */
package app.music.callbacks;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.media3.AppDirs;

import app.adapter.SoundAdapter;

import app.ui.binding.GroupFragmentBinding;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GroupFragmentInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GroupFragment fragment;

    public GroupFragmentInitCoroutine(GroupFragment groupFragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.fragment = groupFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GroupFragmentInitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value returned by invokeSuspend is dropped and Unit is returned; the two agree,
        // because the body never suspends.
        GroupFragmentInitCoroutine coroutine = (GroupFragmentInitCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, this rethrows it before any UI work is done.
        ResultKt.throwOnFailure(result);
        GroupFragment groupFragment = this.fragment;
        GroupViewModel groupViewModel = groupFragment.getGroupViewModel();
        String absolutePath = AppDirs.getDownloadedMusicDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        groupViewModel.search(absolutePath);
        // The adapter uses MusicFragmentCallback branch 1 and is stored on the fragment's
        // groupAdapter field before being set on the recycler.
        groupFragment.groupAdapter = new SoundAdapter(new MusicFragmentCallback(groupFragment, 1));
        ((GroupFragmentBinding)((HiltFragmentBaseCompat)groupFragment).getBinding()).songRecycler.setAdapter(groupFragment.groupAdapter);
        ((GroupFragmentBinding)((HiltFragmentBaseCompat)groupFragment).getBinding()).titleText.setText(groupFragment.getString(2131951894));
        return Unit.INSTANCE;
    }
}
