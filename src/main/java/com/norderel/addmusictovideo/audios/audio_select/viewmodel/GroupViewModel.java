/*
 * ViewModel for a group screen that holds search results and loading flags. search launches a
 * coroutine in viewModelScope that runs GroupLoadLambda with this view model and the query. load
 * and onDataLoaded set the groups flag to true and false. The repository and the offline detail
 * cases are kept in final fields alongside the two result LiveData objects.
 */
package com.norderel.addmusictovideo.audios.audio_select.viewmodel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.coroutine.start.CoroutineBuilders;
import app.media.LoadingViewModel;
import app.media2.AudioRepository;
import app.music.GroupLoadLambda;
import app.offline.OfflineDetailCases;

import androidx.lifecycle.MutableLiveData;

public final class GroupViewModel extends LoadingViewModel {
    public final MutableLiveData loading2;
    public final AudioRepository musicRepository;
    public final OfflineDetailCases offlineDetailCases;
    public final MutableLiveData searchResult;

    public GroupViewModel(AudioRepository audioRepository, OfflineDetailCases offlineDetailCases) {
        // Only offlineDetailCases is null-checked. audioRepository is stored as given.
        Intrinsics.checkNotNullParameter(offlineDetailCases, "offlineDetailCases");
        this.musicRepository = audioRepository;
        this.offlineDetailCases = offlineDetailCases;
        this.searchResult = new MutableLiveData();
        this.loading2 = new MutableLiveData();
    }

    /** Whether a tag's songs are being loaded (groups) and the same for the effects list (groupState). */
    public final MutableLiveData groups = new MutableLiveData();
    /**
     * groupState is the same LiveData object as groups, not a second one, so observers of either
     * see every value set through load and onDataLoaded.
     */
    public final MutableLiveData groupState = groups;

    public final void load() {
        groups.setValue(Boolean.TRUE);
    }

    public final void loadData() {
        // This only raises the groups flag. Something must call onDataLoaded to lower it again.
        load();
    }

    public final void onDataLoaded() {
        groups.setValue(Boolean.FALSE);
    }

    public final void search(String str) {
        // Each call starts a new coroutine in viewModelScope, so pending searches are cancelled
        // when the view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, (Function2) (scope, continuation) -> new GroupLoadLambda(this, str).invokeSuspend((Continuation) continuation), 3);
    }
}
