/*
 * Holds the state for choosing videos: a LiveData list of albums, a LiveData list with the videos
 * of the album picked by index, and a plain list of at most 10 picked videos. The constructor
 * reads a File from the SavedStateHandle under "bundle_video_selected" and creates the album
 * LiveData, which albumsData shares with items. Both onCleared and cancelJob cancel the stored Job
 * whenever one is set, and onLoadStart and onLoadEnd switch the inherited loading state.
 */
package com.norderel.addmusictovideo.videos.video_select;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.media.LoadingViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.norderel.addmusictovideo.model.Album;
import com.norderel.addmusictovideo.model.Video;

import app.media2.ExportRepository;

/**
 * SelectVideoViewModel ViewModel.
 */
public final class SelectVideoViewModel extends LoadingViewModel {

    public final ExportRepository repository;

    public final ArrayList<Video> selectedVideos;

    public final MutableLiveData<ArrayList<Album>> items;

    public final File selectedFile;
    public Job job;
    public long position;

    public SelectVideoViewModel(SavedStateHandle savedStateHandle,
                                ExportRepository repository) {
        // Throws at once on a null handle, before any field is set.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.repository = repository;

        // get returns null when the key is absent, so selectedFile can be null.
        selectedFile = (File) savedStateHandle.get("bundle_video_selected");
        items = new MutableLiveData<>();
        // The same object as items, so a value set through either one is seen by observers of
        // both.
        albumsData = items;
        selectedVideos = new ArrayList<>();
    }

    @Override
    public final void onCleared() {
        Job currentJob =job;
        if( currentJob!=null){
            currentJob.cancel(null);
        }
    }

    // The albums (items, also albumsData as the loader posts them) and the videos of the chosen one.
    public final MutableLiveData<ArrayList<Album>> albumsData;
    public final MutableLiveData<List<Video>> videos = new MutableLiveData<>();

    public final void onLoadStart() {
        showLoading();
    }

    public final void onLoadEnd() {
        hideLoading();
    }

    /** Shows the videos of the album at index in the spinner's list. */
    public final void selectAlbum(int index) {
        ArrayList<Album> albums = items.getValue();
        // A missing list or an out-of-range index does nothing; with 3 albums, index 3 or -1
        // leaves videos unchanged.
        if (albums != null && index >= 0 && index < albums.size()) {
            videos.setValue(albums.get(index).getVideos());
        }
    }

    /** Picks or unpicks a video; at most 10 are picked. */
    public final void toggleVideoSelection(Video video) {
        // remove returns true when the video was already picked, which unpicks it; otherwise it is
        // added only while fewer than 10 are picked. With 10 picked, a new video is ignored, but a
        // picked one can still be removed. Matching relies on Video.equals.
        if (!selectedVideos.remove(video) && selectedVideos.size() < 10) {
            selectedVideos.add(video);
        }
    }

    public final void cancelJob() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
