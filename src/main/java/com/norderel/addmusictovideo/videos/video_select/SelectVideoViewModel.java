package com.norderel.addmusictovideo.videos.video_select;

import J9.j_2;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.media.LoadingViewModel;

import java.io.File;
import java.util.ArrayList;

import app.media2.ExportRepository;

/**
 * SelectVideoViewModel ViewModel.
 */
public final class SelectVideoViewModel extends LoadingViewModel {

    public final ExportRepository repository;

    public final MutableLiveData selectedVideos;

    public final ArrayList items;

    public final File selectedFile;
    public Job job;
    public long position;

    public SelectVideoViewModel(SavedStateHandle savedStateHandle,
                                ExportRepository repository) {
        j_2.f(savedStateHandle, "savedStateHandle");

        this.repository = repository;

        // Read once at construction; later writes under "bundle_video_selected" do not change this
        // final field.
        selectedFile = (File) savedStateHandle.get("bundle_video_selected");
        items = new ArrayList();
        selectedVideos = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        // job is copied to a local so the null check and the call use the same reference; it stays
        // null when no job was started.
        Job currentJob =job;
        if( currentJob!=null){
            currentJob.a(null);
        }
    }
}
