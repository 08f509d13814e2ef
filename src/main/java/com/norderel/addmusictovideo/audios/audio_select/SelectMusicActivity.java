/*
 * Runs the music selection screen: the user browses, records, imports or downloads audio, and it
 * is handed on to an editing step. The constructor prepares a lazily created view model, four
 * result launchers and a local broadcast receiver. createBinding then checks the layout's required
 * views, and initConfig registers the receiver, restores the saved selection, picks the fragments
 * from the view model's selectFor value and asks for audio permission. initListeners and setupData
 * wire buttons and LiveData to the view model. onPause, release and onDestroy pause or stop the
 * player and unregister the receiver; the interface callbacks below route picked, recorded or
 * downloaded audio onward.
 */
package com.norderel.addmusictovideo.audios.audio_select;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import picker.ImagePickerAdapter;

import app.ffmpeg.FFmpegCommands;

import app.ralletia.cut.GarsaTecTask;

import androidx.constraintlayout.widget.ConstraintSet;

import app.rewarddialog.ResultCallback;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import folderscan.FolderScanCoroutine;

import app.lanvibex.HiltBaseActivity;
import app.lanvibex.ImportAudioFile;
import app.lanvibex.SelectMusicTabsFragment;
import app.lanvibex.SelectMusicClickListener;
import app.lanvibex.SelectMusicLambda;
import app.lanvibex.SelectMusicResultCallback;

import voicerecord.VoiceRecorder;

import T9.H_2;
import T9.z_2;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.F_2;

import app.music.DownloadSongCoroutine;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.Playable;
import com.norderel.addmusictovideo.model.Video;

import app.audio.select.ObserverWrapper;
import app.actions.ViewModelStoreAccessor;

import app.dialog3.ActionListener;
import dialogs.ButtonAdapter;

import app.media2.PermissionHelper;

import app.player2.MediaPlaybackController;

import app.billing.ToastUtils;

import app.ui.binding.BlankBinding;
import binding.SelectMusicBinding;

import app.selectmusic.SelectMusicFragment;

import audiopicker.AudioPickerFragment;

import events.ReturnHomeEvent;

import app.prefs.SharedPrefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four callback interfaces so the dialogs, pickers and recorder that use it can call
 * back into this activity.
 */
public final class SelectMusicActivity extends HiltBaseActivity<SelectMusicBinding>
        implements ButtonAdapter, ResultCallback, ActionListener, FolderScanCoroutine {
    /** The Kotlin companion's slot under its compiled name, read by the main screen's picker launcher. */
    public static final int COMPANION = 0;
    /** The same slot under the name the export screens' callbacks read. */
    public static final int defaultFlag = COMPANION;


    /**
     * Assigned in the static block below; the constants that copy it are declared after that
     * block, because a blank static final can't be read before it is assigned.
     */
    public static final int INITIAL_VALUE;
    /**
     * Nothing is created here; the view model is built on the first getValue, which happens
     * through getViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    public SharedPrefs sharedPref;
    /** Set by the injector (ActivityInjector kind 8). */
    public SharedPrefs sharedPrefHolder;
    /**
     * Must be assigned before startRecording runs; a null value makes that method throw an
     * uninitialized-property exception named after this field.
     */
    public VoiceRecorder audioRecorder;
    /**
     * Must be assigned before onPause or release; both throw an uninitialized-property exception
     * when it is still null.
     */
    public MediaPlaybackController exoPlayerWrapper;

    /**
     * All four launchers are registered in the constructor because registerForActivityResult has
     * to be called before the activity reaches the started state.
     */
    public final androidx.activity.result.ActivityResultLauncher pickAudioLauncher;
    public final androidx.activity.result.ActivityResultLauncher pickVideoLauncher;
    public final androidx.activity.result.ActivityResultLauncher pickImageLauncher;
    public final androidx.activity.result.ActivityResultLauncher pickFileLauncher;
    /**
     * Registered for local broadcasts in initConfig and unregistered in onDestroy, so it only
     * receives while the activity exists.
     */
    public final ImagePickerAdapter downloadReceiver;

    static {
        INITIAL_VALUE = 0;
    }

    /** The companion's value under the names the screen's callbacks read. */
    public static final int DEFAULT_INDEX = INITIAL_VALUE;
    public static final int companionMarker = INITIAL_VALUE;
    public static final int COMPANION_ID = INITIAL_VALUE;
    public static final int COMPANION_FLAG = INITIAL_VALUE;

    public SelectMusicActivity() {
        super(0);
        // Per the ViewModelLazy constructor order, kind 19 supplies the store, this kind 18
        // instance supplies the factory and kind 20 supplies the creation extras.
        ViewModelStoreAccessor viewModelStoreAccessor = new ViewModelStoreAccessor(this, 18);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class),
                new ViewModelStoreAccessor(this, 19),
                viewModelStoreAccessor,
                new ViewModelStoreAccessor(this, 20)
        );

        // Each launcher passes a different index, 0 to 3, to SelectMusicResultCallback, which is
        // how one callback class tells the four results apart.
        this.pickAudioLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SelectMusicResultCallback(this, 0)
        );
        this.pickVideoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SelectMusicResultCallback(this, 1)
        );
        this.pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SelectMusicResultCallback(this, 2)
        );
        this.pickFileLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SelectMusicResultCallback(this, 3)
        );

        this.downloadReceiver = new ImagePickerAdapter(this, 1);
    }

    @Override
    public final SelectMusicBinding createBinding() {
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // chain falls through with that id still stored. If the back button's view is absent, for
        // example, the exception names that view's resource. Three lookups are only checked for
        // presence and are not kept in the binding.
        View root = getLayoutInflater().inflate(2131558453, null, false);
        // Look up each required child view; the first missing id is reported.
        int missingId = 2131361975;
        if (ViewBindings.findChildViewById(root, 2131361975) != null) {
            missingId = 2131362065;
            FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(root, 2131362065);
            if (btnBack != null) {
                missingId = 2131362083;
                FrameLayout btnDriver = (FrameLayout) ViewBindings.findChildViewById(root, 2131362083);
                if (btnDriver != null) {
                    missingId = 2131362099;
                    LinearLayout layoutAction = (LinearLayout) ViewBindings.findChildViewById(root, 2131362099);
                    if (layoutAction != null) {
                        missingId = 2131362105;
                        ImageView btnNext = (ImageView) ViewBindings.findChildViewById(root, 2131362105);
                        if (btnNext != null) {
                            missingId = 2131362126;
                            FrameLayout btnOption = (FrameLayout) ViewBindings.findChildViewById(root, 2131362126);
                            if (btnOption != null) {
                                missingId = 2131362191;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362191) != null) {
                                    missingId = 2131362389;
                                    FragmentContainerView fragmentContainer =
                                            (FragmentContainerView) ViewBindings.findChildViewById(root, 2131362389);
                                    if (fragmentContainer != null) {
                                        missingId = 2131362390;
                                        if ((FragmentContainerView) ViewBindings.findChildViewById(root, 2131362390) != null) {
                                            missingId = 2131362391;
                                            FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(root, 2131362391);
                                            if (firstFrame != null) {
                                                missingId = 2131362598;
                                                FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(root, 2131362598);
                                                if (secondFrame != null) {
                                                    missingId = 2131362616;
                                                    View includedView = ViewBindings.findChildViewById(root, 2131362616);
                                                    if (includedView != null) {
                                                        // The included view is wrapped in its own binding
                                                        // rather than passed as a bare view.
                                                        BlankBinding includedLayout =
                                                                new BlankBinding((FrameLayout) includedView, 1);
                                                        missingId = 2131362629;
                                                        FrameLayout bottomContainer =
                                                                (FrameLayout) ViewBindings.findChildViewById(root, 2131362629);
                                                        if (bottomContainer != null) {
                                                            missingId = 2131363407;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, 2131363407);
                                                            if (tvTitle != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's root element must be one.
                                                                return new SelectMusicBinding((ConstraintLayout) root,
                                                                        btnBack, btnDriver, layoutAction, btnNext,
                                                                        btnOption, fragmentContainer, firstFrame,
                                                                        secondFrame, includedLayout, bottomContainer,
                                                                        tvTitle);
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
            }
        }
        // The resource name, not the raw number, goes into the message so the missing view can be
        // identified.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isSearchScreen() {
        // Returns true unconditionally.
        return true;
    }

    @Override
    public final void initConfig(final Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);

        // Apply window style
        applyWindowStyle(R.color.color_000, false, false);

        // Initialize ViewModel
        getViewModel().initialize();

        // Register the download receiver for "update_download_filter"
        ImagePickerAdapter receiver = downloadReceiver;
        IntentFilter filter = new IntentFilter("update_download_filter");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // Restore the selected item when the activity is recreated
        if (savedInstanceState != null) {
            // Pairs with onSaveInstanceState, which writes this key only when selectFor is not 2
            // and a selection exists; a missing key leaves the view model's value unchanged.
            final Playable playable = (Playable) savedInstanceState.getParcelable("extra_current_selected");
            if (playable != null) {
                getViewModel().folders.setValue(playable);
            }
        }

        final int selectFor = getViewModel().selectFor;
        // selectFor 0, 3, 4 and 5 show the tabs fragment; 1 shows the audio picker; 2 shows the
        // picker plus a second fragment in the bottom container. Any other value, for example 6,
        // falls through every check and adds no fragment and sets no title.
        if (selectFor != 0 && selectFor != 3) {
            if (selectFor != 4 && selectFor != 5) {
                if (selectFor == 1) {
                    FrameLayout btnDriver = getBinding().btnDriver;
                    com.bumptech.glide.d_2.v(btnDriver);
                    getBinding().tvTitle.setText(getString(R.string.record_music_text));

                    F_2.P(this, new AudioPickerFragment(),
                            getBinding().fragmentContainer.getId(), false);

                } else if (selectFor == 2) {
                    F_2.P(this, new AudioPickerFragment(),
                            getBinding().fragmentContainer.getId(), false);

                    FrameLayout btnDriver = getBinding().btnDriver;
                    com.bumptech.glide.d_2.v(btnDriver);
                    getBinding().tvTitle.setText(getString(R.string.record_music_text));

                    // Clones the root's current constraints and then reconnects the list
                    // container's bottom to the top of the bottom container, so the list ends
                    // above the bottom panel instead of overlapping it.
                    ConstraintSet constraintSet = new ConstraintSet();

                    ImageView btnNext = getBinding().btnNext;
                    com.bumptech.glide.d_2.v(btnNext);
                    constraintSet.clone(getBinding().rootLayout);

                    // Anchor the list container to the bottom container
                    int id = getBinding().fragmentContainer.getId();
                    int id2 = getBinding().bottomContainer.getId();
                    constraintSet.connect(id, ConstraintSet.BOTTOM, id2, ConstraintSet.TOP, 0);
                    final ConstraintLayout rootLayout = getBinding().rootLayout;
                    constraintSet.applyTo(rootLayout);
                    // Clears any constraint set stored on the layout, so a later layout pass
                    // doesn't reapply it over the constraints just applied; requestLayout then
                    // triggers the new measurement.
                    rootLayout.setConstraintSet(null);
                    rootLayout.requestLayout();

                    F_2.P(this, new SelectMusicFragment(),
                            getBinding().bottomContainer.getId(), false);
                }
            } else {
                getBinding().tvTitle.setText(getString(R.string.record_music_text));

                F_2.P(this, new SelectMusicTabsFragment(),
                        getBinding().fragmentContainer.getId(), false);
            }
        } else {
            getBinding().tvTitle.setText(getString(R.string.record_music_text));

            F_2.P(this, new SelectMusicTabsFragment(),
                    getBinding().fragmentContainer.getId(), false);
        }

        // Check for audio permission
        PermissionHelper permissions = PermissionHelper.instance;
        // The request is only made when audio permission is missing, and the permission list is
        // refreshed before requesting; the result arrives in SelectMusicLambda kind 0.
        if (!PermissionHelper.hasAudioPermission(this)) {
            permissions.updatePermissionList();
            PermissionHelper.requestPermissions(this,
                    new SelectMusicLambda(this, 0));
        }
    }

    @Override
    public final void initListeners() {
        // Each of the five views gets the same listener class with a distinct kind, 0 to 4, which
        // selects the action it performs.
        getBinding().btnDriver.setOnClickListener(new SelectMusicClickListener(this, 0));
        getBinding().btnBack.setOnClickListener(new SelectMusicClickListener(this, 1));
        getBinding().btnOption.setOnClickListener(new SelectMusicClickListener(this, 2));
        getBinding().btnNext.setOnClickListener(new SelectMusicClickListener(this, 3));
        getBinding().layoutAction.setOnClickListener(new SelectMusicClickListener(this, 4));
    }

    /**
     * The first call creates the view model; initConfig makes that call before anything else reads
     * the view model.
     */
    public final SelectMusicViewModel getViewModel() {
        return (SelectMusicViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void setupData() {
        // Observe view model properties
        final SelectMusicViewModel model = getViewModel();

        // Each of the six view model sources is wrapped the same way, with SelectMusicLambda kinds
        // 1 to 6 choosing the reaction in this activity.
        final SelectMusicLambda handleMessage$lambda = new SelectMusicLambda(this, 1);
        final ObserverWrapper observer = new ObserverWrapper(27, handleMessage$lambda);
        model.noNetwork.e(this, observer);

        final SelectMusicViewModel model2 = getViewModel();

        final SelectMusicLambda handleMessage$lambda2 = new SelectMusicLambda(this, 2);
        final ObserverWrapper observer2 = new ObserverWrapper(27, handleMessage$lambda2);
        model2.vipPrompt.e(this, observer2);

        final LiveData ready = getViewModel().ready;

        final SelectMusicLambda onReady = new SelectMusicLambda(this, 3);
        final ObserverWrapper observerReady = new ObserverWrapper(27, onReady);
        // Observing with this activity as lifecycle owner delivers updates only while it is
        // started and removes the observer when it is destroyed.
        ready.observe(this, observerReady);

        final LiveData localAudios = getViewModel().localAudios;

        final SelectMusicLambda handleMessage$lambda3 = new SelectMusicLambda(this, 4);
        final ObserverWrapper observer3 = new ObserverWrapper(27, handleMessage$lambda3);
        localAudios.observe(this, observer3);

        final LiveData selectedCount = getViewModel().selectedCount;

        final SelectMusicLambda handleMessage$lambda4 = new SelectMusicLambda(this, 5);
        final ObserverWrapper observer4 = new ObserverWrapper(27, handleMessage$lambda4);
        selectedCount.observe(this, observer4);

        final LiveData selectionChanged = getViewModel().selectionChanged;

        final SelectMusicLambda handleMessage$lambda5 = new SelectMusicLambda(this, 6);
        final ObserverWrapper observer5 = new ObserverWrapper(27, handleMessage$lambda5);
        selectionChanged.observe(this, observer5);
    }

    /**
     * Delivered on the main thread; closes this screen whenever a return-home event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReturnHome(final ReturnHomeEvent event) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // The superclass handles the back press first; the flag is then reset only when it holds
        // exactly TRUE, and null or FALSE values are left alone.
        super.onBackPressed();
        final MutableLiveData localAudios = getViewModel().localAudios;
        final Object value = localAudios.getValue();
        if (Intrinsics.areEqual(value, Boolean.TRUE)) {
            localAudios.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // If the field was never set, Intrinsics.throwUninitializedPropertyAccessException is
        // called with its name, and throw null ensures the method cannot reach pause with no
        // player.
        MediaPlaybackController controller = exoPlayerWrapper;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerWrapper");
            throw null;
        }
        controller.pause();
    }

    @Override
    public final void onDestroy() {
        // Unregisters before the superclass teardown, matching the registration in initConfig.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // With selectFor 2 nothing is saved, so initConfig has no selection to restore for that
        // mode.
        if (getViewModel().selectFor != 2) {
            final Playable playable = (Playable) getViewModel().folders.getValue();
            if (playable != null) {
                // Save current selected source
                outState.putParcelable("extra_current_selected", playable);
            }
        }
    }

    @Override
    public final void release() {
        // Stops the player and resets the flag the same way onBackPressed does; the superclass
        // release runs last, after this screen's state is cleared.
        MediaPlaybackController controller = exoPlayerWrapper;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerWrapper");
            throw null;
        }
        controller.stop();

        MutableLiveData localAudios = getViewModel().localAudios;
        Object value = localAudios.getValue();
        if (Intrinsics.areEqual(value, Boolean.TRUE)) {
            localAudios.setValue(Boolean.FALSE);
        }

        super.release();
    }

    @Override
    public final void onTabSelected(int page) {
        // Not used
    }

    /**
     * Only forces the view model to exist; the returned value is not used.
     */
    @Override
    public final void onActionSelected() {
        getViewModel();
    }

    @Override
    public final void openVipScreen() {
        // The extra is set to false for every launch from this screen.
        Intent intent = new Intent(this, VipActivity.class);
        intent.putExtra("vip_screen", false);
        startActivity(intent);
    }

    @Override
    public final void onResult(Object obj) {
        // An OnlineSong starts a download coroutine in the view model's scope, so it is cancelled
        // when the view model is cleared. Every other value, null included since it fails
        // instanceof, opens the arrange screen with the view model's selectedAudios under
        // "AUDIOS".
        if (obj instanceof OnlineSong) {
            SelectMusicViewModel model = getViewModel();
            OnlineSong onlineSong = (OnlineSong) obj;
            z_2.m(ViewModelKt.getViewModelScope(model), null, new DownloadSongCoroutine(onlineSong, model, null), 3);
        } else {
            ArrayList<Audio> audios = getViewModel().selectedAudios;
            Intent intent = new Intent(this, ArrangeAudioActivity.class);
            intent.putParcelableArrayListExtra("AUDIOS", audios);
            startActivity(intent);
        }
    }

    @Override
    public final void onAudioReady(File file, boolean isCancelled, long duration) {
        // A cancelled recording is ignored without any message.
        if (!isCancelled) {
            Video video;
            // Continues only when the view model holds a video, that video's file exists on disk
            // and the new audio file exists; otherwise an error toast is shown.
            if ((video = getViewModel().video) != null && new File(video.getUrl()).exists() && file.exists()) {
                String string = getString(R.string.unknow_text);
                String string2 = getString(R.string.unknow_text);
                Uri fromFile = Uri.fromFile(file);
                String path = file.getPath();
                String name = file.getName();
                // Builds an Audio with id 1 from the file, with both text fields set to the
                // unknown label; duration is narrowed from long to int, so values above
                // Integer.MAX_VALUE wrap. The task gets this activity, the audio, the video and
                // kind 1 and is run through runWithAd.
                runWithAd(new GarsaTecTask(this, new Audio(1L, fromFile, path, name, (int) duration, 0, string, string2, false, null, null, false, 0, 0, false, 0, null, 130848, null), video, 1));
                return;
            }
            ToastUtils.showToast(R.string.error, this);
        }
    }

    @Override
    public final void onRecordingStateChanged(boolean isRecording) {
    }


    @Override
    public final void onFileSelected(File file) {
        // Hands the file and this activity to an ImportAudioFile coroutine rather than importing
        // on the calling thread.
        z_2.m(
                z_2.a(
                        H_2.b
                ), null, new ImportAudioFile(file, this, null), 3);
    }

    @Override
    public final void startRecording() {
        try {
            // Prepare output file.
            File filesDir = getFilesDir();
            String string = getString(R.string.audio_recorder_name);
            SharedPrefs sharedPrefs = sharedPrefHolder;
            if (sharedPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            // The count is read with default 0 and stored incremented before the file is created,
            // so a failed creation still uses up that number. Example: on the first recording 0 is
            // read, 1 is stored, and the file name is built from the recorder name, "(", 1 and
            // ").wav" in the app's files directory.
            int i = sharedPrefs.preferences.getInt("recording_audio_number", 0);
            sharedPrefs.preferences.edit().putInt("recording_audio_number", i + 1).apply();
            File file = new File(filesDir, FFmpegCommands.withNumber(new StringBuilder().append(string).append("("), i + 1, ").wav"));
            // An existing file with the same name is reused rather than replaced.
            if (!file.exists()) {
                file.createNewFile();
            }

            VoiceRecorder audioRecorder = this.audioRecorder;
            if (audioRecorder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioRecorder");
                throw null;
            }
            audioRecorder.startRecording(file);
        } catch (IOException e) {
            // IOException from file creation is rethrown unchecked, so startRecording keeps a
            // signature without a throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as is; at the
        // call site T is inferred as RuntimeException, which needs no declaration, and the
        // declared return type lets the caller write throw.
        throw (T) thrown;
    }
}
