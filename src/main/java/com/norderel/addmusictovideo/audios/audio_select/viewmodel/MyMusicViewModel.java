/*
 * ViewModel that starts loading the music list as soon as it is constructed. It shows the loading
 * state, then launches LoadMusicListCoroutine with itself on a new scope built on the IO
 * dispatcher rather than viewModelScope, and results can be posted to audioList.
 */
package com.norderel.addmusictovideo.audios.audio_select.viewmodel;

import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;
import app.media.LoadingViewModel;
import app.media2.AudioRepository;
import app.music.LoadMusicListCoroutine;

import androidx.lifecycle.MutableLiveData;

public final class MyMusicViewModel extends LoadingViewModel {
    public final MutableLiveData audioList;
    public final AudioRepository musicRepository;

    public MyMusicViewModel(AudioRepository audioRepository) {
        this.musicRepository = audioRepository;
        this.audioList = new MutableLiveData();
        showLoading();
        CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.IO), null, new LoadMusicListCoroutine(this, null), 3);
    }
}
