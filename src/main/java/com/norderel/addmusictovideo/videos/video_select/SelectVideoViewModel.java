package com.norderel.addmusictovideo.videos.video_select;

import J9.j_2;

import kotlinx.coroutines.Job;

import androidx.lifecycle.M_2;
import androidx.lifecycle.Z_2;

import app.media.LoadingViewModel;

import java.io.File;
import java.util.ArrayList;

import app.media2.ExportRepository;

/**
 * SelectVideoViewModel ViewModel.
 */
public final class SelectVideoViewModel extends LoadingViewModel {

    public final ExportRepository repository;

    public final M_2 selectedVideos;

    public final ArrayList items;

    public final File selectedFile;
    public Job job;
    public long position;

    public SelectVideoViewModel(Z_2 savedStateHandle,
                                ExportRepository repository) {
        j_2.f(savedStateHandle, "savedStateHandle");

        this.repository = repository;

        // Read once at construction; later writes under "bundle_video_selected" do not change this
        // final field.
        selectedFile = (File) savedStateHandle.b("bundle_video_selected");
        items = new ArrayList();
        selectedVideos = new M_2();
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
