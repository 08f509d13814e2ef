/*
 * Multi-select screen over either a list of audio files or a list of videos, chosen by which
 * intent extra is present. The view model loads that list in a coroutine, and the activity
 * observes the result through a MediaListAdapter. updateState recomputes the selected count, the
 * toggle label, which action buttons are enabled, and which of the toggle and no-data views are
 * shown, using whichever adapter exists. onConfirm deletes every selected item: it updates the
 * view-model list, deletes the file, and below scoped storage also deletes the content-resolver
 * row, then posts a RemoveFileEvent. The Hilt component is created lazily under double-checked
 * locking.
 */
package com.norderel.addmusictovideo.feature.my_creation.ui;

import L4.o0_2;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import org.greenrobot.eventbus.EventBus;
import app.actions.ActivityInjector;

import app.actions.ActionClickListener;

import app.dialog2.ConfirmCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.listeners.DispatchingListener;

import app.evvivik.SelectionCallback;
import app.evvivik.ItemClickHandler;
import app.evvivik.SelectActivityHandler;
import app.evvivik.ComponentActivityProvider;

import T9.H_2;
import T9.z_2;

import app.audio.mixer.AudioPlaybackAction;

import app.audio.select.ObserverWrapper;

import app.picker.adapter.MediaListAdapter;

import tasks.LoadAudiosCoroutine;
import tasks.LoadVideosCoroutine;

import app.media.BaseActivity;
import app.media.NativeAdAdapter;

import app.media3.AppDirs;

import androidx.viewbinding.ViewBinding;


import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.feature.my_creation.viewmodel.SelectViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import app.prefs.SharedPrefs;

import databinding.ActivitySelectBinding;

import app.events.RemoveFileEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SelectActivity extends BaseActivity implements ConfirmCallback, GeneratedComponentManager {
    /**
     * Resolved on the first getValue() call through the three ComponentActivityProvider instances;
     * getViewModel() is the only reader shown.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_POSITION = 0;
    // Read (and ignored) by the delete-result callback.
    public static final int INITIAL_STATE = 0;
    public int selectedPosition = -1;
    /**
     * Only one of audioAdapter and videoAdapter is created in initConfig, chosen by the intent
     * extra; the other stays null. updateState, onConfirm and onResume all branch on which one is
     * non-null.
     */
    public MediaListAdapter audioAdapter;
    public MediaListAdapter videoAdapter;
    public Audio selectedAudio;
    public Video selectedVideo;
    /**
     * Nothing in this class assigns it. onResume throws if it is still unset while either adapter
     * exists.
     */
    public SharedPrefs sharedPref;

    /**
     * Guards the one-time creation of componentManager in generatedComponent(). The field is volatile so a second
     * thread never sees a half-built object.
     */
    public final Object lock = new Object();
    /**
     * Stays null until generatedComponent() first runs; after that it is never replaced.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * activity reaches STARTED; registering later throws.
     */
    public final ActivityResultLauncher resultLauncher;

    public SelectActivity() {
        // The injector runs when the context becomes available during creation, so injection
        // happens before the activity's own setup code.
        addOnContextAvailableListener(new ActivityInjector(this, 15));
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DispatchingListener(this, 2));
        // No SelectViewModel is built here; the lazy creates or fetches it on first access.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SelectViewModel.class),
                new ComponentActivityProvider(this, 1),
                new ComponentActivityProvider(this, 0),
                new ComponentActivityProvider(this, 2)
        );
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // root must be one.
        View view = this.getLayoutInflater().inflate(2131558452, null, false);
        // viewId always holds the id being looked up, so the exception below names the first
        // required child that is missing.
        int viewId = 2131362014;
        AppCompatTextView btnDelete = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362014);
        if (btnDelete != null) {
            viewId = 2131362022;
            AppCompatTextView btnMerge = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362022);
            if (btnMerge != null) {
                viewId = 2131362043;
                AppCompatTextView btnShare = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362043);
                if (btnShare != null) {
                    viewId = 2131362481;
                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362481);
                    if (imageView != null) {
                        viewId = 2131362582;
                        LinearLayoutCompat layoutNoData = (LinearLayoutCompat)ViewBindings.findChildViewById(view, 2131362582);
                        if (layoutNoData != null) {
                            viewId = 2131362642;
                            View lineTop = ViewBindings.findChildViewById(view, 2131362642);
                            if (lineTop != null) {
                                viewId = 2131362643;
                                View lineBottom = ViewBindings.findChildViewById(view, 2131362643);
                                if (lineBottom != null) {
                                    viewId = 2131362651;
                                    // This child must be present, but it is not stored in the
                                    // binding.
                                    if ((LinearLayoutCompat)ViewBindings.findChildViewById(view, 2131362651) != null) {
                                        viewId = 2131362652;
                                        LinearLayoutCompat layoutActions = (LinearLayoutCompat)ViewBindings.findChildViewById(view, 2131362652);
                                        if (layoutActions != null) {
                                            viewId = 2131363036;
                                            RecyclerView rvList = (RecyclerView)ViewBindings.findChildViewById(view, 2131363036);
                                            if (rvList != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                                viewId = 2131363312;
                                                TextView tvSelectedCount = (TextView)ViewBindings.findChildViewById(view, 2131363312);
                                                if (tvSelectedCount != null) {
                                                    viewId = 2131363360;
                                                    TextView tvToggleSelect = (TextView)ViewBindings.findChildViewById(view, 2131363360);
                                                    if (tvToggleSelect != null) {
                                                        return new ActivitySelectBinding(constraintLayout, btnDelete, btnMerge, btnShare, imageView, layoutNoData, lineTop, lineBottom, layoutActions, rvList, tvSelectedCount, tvToggleSelect);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns viewId into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(viewId)
        ));
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        // The base setup runs first, so getBinding() is usable in the branches below.
        super.initConfig(savedInstanceState);
        this.applyWindowStyle(2131101050, false, false);
        Intent intent = this.getIntent();
        // The audio extra is checked first, so if both extras are present the screen runs in audio
        // mode. If neither is present, no adapter is created and the list stays empty.
        if ((intent != null ? intent.getParcelableExtra("bundle_data_a") : null) != null) {
            Intent intent1 = this.getIntent();
            this.selectedAudio = intent1 != null ? (Audio) intent1.getParcelableExtra("bundle_data_a") : null;
            SelectViewModel model = this.getViewModel();
            // Loading runs in the view-model scope, so it outlives rotation of this activity but
            // stops when the model is cleared.
            z_2.m(ViewModelKt.getViewModelScope(model), H_2.b, new LoadAudiosCoroutine(model, null), 2);
            Audio audio = this.selectedAudio;
            // Cannot fail in practice: the extra was just seen as non-null, though it is read a
            // second time.
            Intrinsics.checkNotNull(audio);
            this.audioAdapter = new MediaListAdapter(new SelectActivityHandler(this, 0), SelectionCallback.AUDIO, ItemClickHandler.AUDIO, 0);
            MediaListAdapter adapter = this.audioAdapter;
            if (adapter != null) {
                adapter.moreButtonFirst = true;
            }
            RecyclerView rvList = ((ActivitySelectBinding)this.getBinding()).rvList;
            // The audio list keeps whatever layout manager rvList already has, whereas the video
            // branch installs a grid.
            rvList.setAdapter(this.audioAdapter);
            LiveData liveData = ((SelectViewModel)this.getViewModel()).audioList;
            AudioPlaybackAction playbackAction = new AudioPlaybackAction(6, this, audio);
            ObserverWrapper wrapper = new ObserverWrapper(4, playbackAction);
            // Observing with this activity as lifecycle owner delivers list updates only while it
            // is started and removes the observer on destroy.
            liveData.observe(this, wrapper);
        } else {
            Intent intent2 = this.getIntent();
            if ((intent2 != null ? intent2.getParcelableExtra("bundle_data_v") : null) != null) {
                Intent intent3 = this.getIntent();
                this.selectedVideo = intent3 != null ? (Video) intent3.getParcelableExtra("bundle_data_v") : null;
                SelectViewModel model = this.getViewModel();
                z_2.m(ViewModelKt.getViewModelScope(model), H_2.b, new LoadVideosCoroutine(model, null), 2);
                Video video = this.selectedVideo;
                Intrinsics.checkNotNull(video);
                // The trailing argument (1 here, 0 for audio) and the handler index differ between
                // the two modes.
                this.videoAdapter = new MediaListAdapter(new SelectActivityHandler(this, 1), SelectionCallback.VIDEO, ItemClickHandler.VIDEO, 1);
                MediaListAdapter adapter = this.videoAdapter;
                if (adapter != null) {
                    adapter.moreButtonFirst = true;
                }
                RecyclerView rvList = ((ActivitySelectBinding)this.getBinding()).rvList;
                // The adapter supplies the grid, so the span setup stays with the adapter rather
                // than the activity.
                GridLayoutManager layoutManager = this.videoAdapter != null ? this.videoAdapter.createGridLayoutManager(this) : null;
                rvList.setLayoutManager(layoutManager);
                ((ActivitySelectBinding)this.getBinding()).rvList.setAdapter(this.videoAdapter);
                LiveData liveData = ((SelectViewModel)this.getViewModel()).videoList;
                AudioPlaybackAction playbackAction = new AudioPlaybackAction(7, this, video);
                ObserverWrapper wrapper = new ObserverWrapper(4, playbackAction);
                liveData.observe(this, wrapper);
            }
        }
    }

    @Override
    public final void initListeners() {
        AppCompatTextView btnDelete = ((ActivitySelectBinding)this.getBinding()).btnDelete;
        Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDelete");
        // Each click target gets its own SelectActivityHandler with a distinct index (2 to 5),
        // separate from indices 0 and 1 used by the adapters.
        com.bumptech.glide.c_2.w(btnDelete, new SelectActivityHandler(this, 2));

        AppCompatTextView btnShare = ((ActivitySelectBinding)this.getBinding()).btnShare;
        Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
        com.bumptech.glide.c_2.w(btnShare, new SelectActivityHandler(this, 3));

        ((ActivitySelectBinding)this.getBinding()).ivBack.setOnClickListener(new ActionClickListener(this, 9));

        TextView tvToggleSelect = ((ActivitySelectBinding)this.getBinding()).tvToggleSelect;
        Intrinsics.checkNotNullExpressionValue(tvToggleSelect, "tvToggleSelect");
        com.bumptech.glide.c_2.w(tvToggleSelect, new SelectActivityHandler(this, 4));

        AppCompatTextView btnMerge = ((ActivitySelectBinding)this.getBinding()).btnMerge;
        Intrinsics.checkNotNullExpressionValue(btnMerge, "btnMerge");
        com.bumptech.glide.c_2.w(btnMerge, new SelectActivityHandler(this, 5));
    }

    /**
     * The first call triggers creation through the ViewModelLazy; later calls return the same
     * instance.
     */
    public final SelectViewModel getViewModel() {
        return (SelectViewModel) this.viewModel.getValue();
    }

    /**
     * Must be re-run after any change to the selection or to the lists, because every control's
     * state is derived here and nowhere else.
     */
    public final void updateState() {
        int selectedCount = 0;
        int totalCount = 0;
        MediaListAdapter audioAdapter = this.audioAdapter;
        if (audioAdapter != null) {
            selectedCount = audioAdapter.getSelectedItems().size();
            totalCount = audioAdapter.getItems().size();
        }

        // If both adapters existed, the video counts would overwrite the audio ones; initConfig
        // creates at most one.
        MediaListAdapter videoAdapter = this.videoAdapter;
        if (videoAdapter != null) {
            selectedCount = videoAdapter.getSelectedItems().size();
            totalCount = videoAdapter.getItems().size();
        }

        ((ActivitySelectBinding)this.getBinding()).tvSelectedCount.setText((CharSequence)this.getString(2131952524, new Object[]{String.valueOf(selectedCount)}));
        // With an empty list, 0 equals 0, so this branch is taken. For example, 3 of 3 selected
        // shows string 2131952800 and sets unusedFlag true; 2 of 3 shows 2131952518 and sets it
        // false.
        if (selectedCount == totalCount) {
            ((ActivitySelectBinding)this.getBinding()).tvToggleSelect.setText((CharSequence)this.getString(2131952800));
            if (this.audioAdapter != null) this.audioAdapter.unusedFlag = true;
            if (this.videoAdapter != null) this.videoAdapter.unusedFlag = true;
        } else {
            ((ActivitySelectBinding)this.getBinding()).tvToggleSelect.setText((CharSequence)this.getString(2131952518));
            if (this.audioAdapter != null) this.audioAdapter.unusedFlag = false;
            if (this.videoAdapter != null) this.videoAdapter.unusedFlag = false;
        }

        ((ActivitySelectBinding)this.getBinding()).btnShare.setEnabled(true);
        ((ActivitySelectBinding)this.getBinding()).btnDelete.setEnabled(true);
        ((ActivitySelectBinding)this.getBinding()).btnMerge.setEnabled(true);
        ((ActivitySelectBinding)this.getBinding()).btnMerge.setAlpha(1.0F);
        ((ActivitySelectBinding)this.getBinding()).layoutActions.setAlpha(1.0F);

        // Zero selected disables share, delete and merge and dims the action row to 0.4. Exactly
        // one selected disables and dims only merge. Two or more leaves everything enabled.
        if (selectedCount == 0) {
            ((ActivitySelectBinding)this.getBinding()).btnShare.setEnabled(false);
            ((ActivitySelectBinding)this.getBinding()).btnDelete.setEnabled(false);
            ((ActivitySelectBinding)this.getBinding()).btnMerge.setEnabled(false);
            ((ActivitySelectBinding)this.getBinding()).layoutActions.setAlpha(0.4F);
        } else if (selectedCount == 1) {
            ((ActivitySelectBinding)this.getBinding()).btnMerge.setAlpha(0.4F);
            ((ActivitySelectBinding)this.getBinding()).btnMerge.setEnabled(false);
        }

        // The empty-state branch needs both LiveData values to be non-null and empty. If either
        // has not produced a value yet, the else branch runs.
        List videoList = (List)((SelectViewModel)this.getViewModel()).videoList.getValue();
        List audioList = (List)((SelectViewModel)this.getViewModel()).audioList.getValue();
        if (videoList != null && videoList.isEmpty() && audioList != null && audioList.isEmpty()) {
            TextView tvToggleSelect = ((ActivitySelectBinding)this.getBinding()).tvToggleSelect;
            Intrinsics.checkNotNullExpressionValue(tvToggleSelect, "tvToggleSelect");
            // When both lists are empty, tvToggleSelect goes through d_2.v and layoutNoData
            // through d_2.J; the else branch swaps the two calls.
            com.bumptech.glide.d_2.v((View)tvToggleSelect);
            LinearLayoutCompat layoutNoData = ((ActivitySelectBinding)this.getBinding()).layoutNoData;
            Intrinsics.checkNotNullExpressionValue(layoutNoData, "layoutNoData");
            com.bumptech.glide.d_2.J((View)layoutNoData);
        } else {
            TextView tvToggleSelect = ((ActivitySelectBinding)this.getBinding()).tvToggleSelect;
            Intrinsics.checkNotNullExpressionValue(tvToggleSelect, "tvToggleSelect");
            com.bumptech.glide.d_2.J((View)tvToggleSelect);
            LinearLayoutCompat layoutNoData = ((ActivitySelectBinding)this.getBinding()).layoutNoData;
            Intrinsics.checkNotNullExpressionValue(layoutNoData, "layoutNoData");
            com.bumptech.glide.d_2.v((View)layoutNoData);
        }
    }

    @Override
    public final void onConfirm() {
        MediaListAdapter audioAdapter = this.audioAdapter;
        if (audioAdapter != null) {
            for (Audio audio : (ArrayList<Audio>) audioAdapter.getSelectedItems()) {
                o0_2.J(((SelectViewModel)this.getViewModel()).audioList, audio);
                this.getViewModel();
                File file = new File(audio.getUrl());
                // The exists() check skips files already gone; the boolean returned by delete() is
                // not checked, so a failed delete goes unnoticed.
                if (file.exists()) {
                    file.delete();
                }
                // Under scoped storage the content-resolver delete is skipped, and only the direct
                // file delete above runs.
                if (!AppDirs.isScopedStorage()) {
                    this.getContentResolver().delete(audio.getUri(), null, null);
                }
            }
        }

        MediaListAdapter videoAdapter = this.videoAdapter;
        if (videoAdapter != null) {
            for (Video video : (ArrayList<Video>) videoAdapter.getSelectedItems()) {
                o0_2.J(((SelectViewModel)this.getViewModel()).videoList, video);
                this.getViewModel();
                File file = new File(video.getUrl());
                if (file.exists()) {
                    file.delete();
                }
                if (!AppDirs.isScopedStorage()) {
                    this.getContentResolver().delete(video.getUri(), null, null);
                }
            }
        }

        // Posted once, after every selected audio and video has been handled, then the counts and
        // controls are recomputed.
        EventBus.getDefault().post(new RemoveFileEvent());
        this.updateState();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's default factory is passed through w4.b_2.T, and its result is used as the
        // factory.
        return w4.b_2.T(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // MediaListAdapter is used here as a NativeAdAdapter. Each resume passes the current ads
        // state from sharedPref to whichever adapter exists.
        NativeAdAdapter videoAdp = this.videoAdapter;
        if (videoAdp != null) {
            SharedPrefs pref = this.sharedPref;
            if (pref == null) {
                // This call always throws, so getAdsState is never reached with a null sharedPref.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            videoAdp.refreshOnConnectivity(pref.getAdsState());
        }

        NativeAdAdapter audioAdp = this.audioAdapter;
        if (audioAdp != null) {
            SharedPrefs pref = this.sharedPref;
            if (pref == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            audioAdp.refreshOnConnectivity(pref.getAdsState());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** After a granted delete request: the same clean-up as a confirmed delete. */
    public final void refreshList() {
        // The delete runs over the adapter selection as it stands when the result arrives.
        onConfirm();
    }

    /** generatedComponent under the name the activity injector calls. */
    public final Object provide() {
        return generatedComponent();
    }
}
