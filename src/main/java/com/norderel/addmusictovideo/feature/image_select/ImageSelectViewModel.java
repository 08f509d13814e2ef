/*
 * Holds the image-selection screen's state: the selected Image list in imagesLiveData plus
 * LiveData for folders, permission, progress and close signals that the activity observes. With
 * saved mode 1 the list starts from list_image_still, otherwise empty. setImages stores a copy and
 * records its size, and allImagesExist drops entries whose files are gone by passing the survivors
 * to a loading coroutine.
 */
package com.norderel.addmusictovideo.feature.image_select;

import app.actions.LoadSelectedImagesCoroutine;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.start.CoroutineBuilders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.media.LoadingViewModel;

import com.norderel.addmusictovideo.model.Image;

import app.prefs.SharedPrefs;

import java.io.File;
import java.util.ArrayList;

import app.media2.ExportRepository;

public final class ImageSelectViewModel extends LoadingViewModel {

    public final ExportRepository mediaRepository;
    /**
     * Null when the saved state holds no mode; only the value 1 changes the start list.
     */
    public final Integer mode;
    public int selectedCount;
    public final MutableLiveData folderLiveData;
    public final MutableLiveData permissionState;
    public final MutableLiveData imagesLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData closeLiveData;
    public final SharedPrefs sharedPref;

    public ImageSelectViewModel(SavedStateHandle savedStateHandle, SharedPrefs sharedPref, ExportRepository mediaRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        this.sharedPref = sharedPref;
        this.mediaRepository = mediaRepository;
        this.mode = (Integer) savedStateHandle.get("mode");
        this.folderLiveData = new MutableLiveData();
        this.permissionState = new MutableLiveData();
        this.imagesLiveData = new MutableLiveData();
        this.progressLiveData = new MutableLiveData();
        this.closeLiveData = new MutableLiveData();
        this.imagesLiveData.setValue(new ArrayList<Image>());
        if(this.mode != null && this.mode == 1) {
            Object listImage = savedStateHandle.get("list_image_still");
            // In mode 1 the list entry is required; checkNotNull throws if it is absent.
            Intrinsics.checkNotNull(listImage);
            this.imagesLiveData.setValue(listImage);
        }
    }

    /**
     * Example: with images a and b where b's file was deleted, list becomes [a], flag turns false
     * and a coroutine is launched with [a]; it returns false at once without waiting. A null list
     * counts as all present.
     */
    public final boolean allImagesExist() {
        ArrayList list = new ArrayList();
        boolean flag = true;
        ArrayList<Image> list1 = (ArrayList) imagesLiveData.getValue();
        if(list1 != null) {
            for (Image image: list1){
                if(new File(image.getUrl()).exists()) {
                    list.add(image  );
                } else {
                    flag = false;
                }
            }
        }

        if(!flag) {
            CoroutineBuilders.launch(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    new LoadSelectedImagesCoroutine(this, list, null),
                    3
            );
        }
        return flag;
    }

    public final void setImages (ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // A copy is stored, so later changes to the caller's list do not alter the observed value.
        imagesLiveData.setValue(new ArrayList(list));
        ArrayList<Image> list1 = (ArrayList) imagesLiveData.getValue();
        if(list1 != null) {
            selectedCount = list1.size();
        }
    }

    // Empties the selection.
    public final void clearSelection() {
        setImages(new ArrayList());
    }
}
