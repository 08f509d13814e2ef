package com.norderel.addmusictovideo.audios.audio_search;

import app.audiosearch.SearchInitCoroutine;

import T9.H_2;
import T9.z_2;

import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;

import app.media2.AudioRepository;

/**
 * ViewModel cho SearchMusicActivity.
 *
 * Giữ repository và LiveData kết quả; khi được tạo thì bật trạng thái loading
 * và chạy SearchInitCoroutine.
 *
 * @see SearchInitCoroutine - Coroutine chạy khi ViewModel được tạo
 * @see SearchMusicActivity - Activity sử dụng ViewModel này (viewModelDelegate)
 */
public final class SearchMusicViewModel extends LoadingViewModel {
    public final MutableLiveData<java.util.List> results;
    public final AudioRepository repository;

    /**
     * Constructor lưu repository, bật trạng thái loading và khởi chạy SearchInitCoroutine.
     */
    public SearchMusicViewModel(AudioRepository repository) {
        this.repository = repository;
        // Created before the coroutine below is launched, so it already exists when that coroutine
        // runs.
        this.results = new MutableLiveData();
        // Loading is switched on before the launch, so observers see it before any result arrives.
        this.showLoading();
        z_2.m(z_2.a(H_2.b), null, new SearchInitCoroutine(this, null), 3);
    }
}
