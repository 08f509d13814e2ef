/*
 * Shows one exported audio file. The intent's path is checked, given to the player holder and
 * passed to two background loads on the view model. The screen then follows the player through
 * PlayerCallback methods that move the seek bar, the time labels, the play button and a spinning
 * thumbnail. The player listener is attached only between onResume and onPause, and the player is
 * released in onDestroy. Renames arrive as FileUpdateEvent over EventBus, and a confirmed delete
 * runs a MediaStore delete for the ids in the audios list on an IO coroutine.
 */
package com.norderel.addmusictovideo.audios.audio_exported;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.actions.ActivityInjector;
import app.audio.select.ObserverWrapper;
import app.actions.ViewModelStoreAccessor;

import androidx.activity.result.ActivityResultLauncher;

import app.media.BaseActivity;
import app.media.DeleteMediaCoroutine;
import app.media.PreviewAudioResultListener;

import app.ralletia.toolaction.SeekBarChangeHandler;

import player.PlayerHolder;
import player.PlayerCallback;

import androidx.media3.exoplayer.ExoPlayer;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlin.Pair;

import app.text.StringBuilders;

import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;


import app.ui.binding.PreviewAudioBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.preview.LoadPreviewAudioCoroutine;
import app.preview.PreviewBitmapCallback;
import app.preview.PreviewClickListener;
import app.preview.PreviewMetadataCoroutine;

import app.common.Provider;

import app.dialog2.ConfirmCallback;
import app.dialog3.MediaResultListener;

import app.events.RemoveFileEvent;
import app.events.FileUpdateEvent;

import app.billing.ToastUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.media3.MediaUtils;

import rename.dialog.OnFileRenamedListener;
import rename.dialog.RenameDialogFragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import com.norderel.addmusictovideo.model.Audio;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is handed to its helpers as their player callback, media result listener, rename
 * listener, confirm callback and Hilt component provider, so their calls land in the methods
 * below.
 */
public final class PreviewAudioActivity extends BaseActivity implements PlayerCallback, MediaResultListener, OnFileRenamedListener, Provider, ConfirmCallback {
    public static final int INITIAL = 0;
    public static final int UNSET;
    /** The mode the lists open this screen with. */
    public static final int DEFAULT_MODE = 0;
    /**
     * onConfirm takes the ids of these entries to build the delete selection. With the list empty
     * the selection reads "_id IN ()".
     */
    public final ArrayList audios = new ArrayList();
    public final boolean searchScreen = true;
    /**
     * Created on the first getValue. Following ViewModelLazy's order, the three accessors supply
     * the store, the factory and the creation extras.
     */
    public final Lazy viewModel = new ViewModelLazy(ClassReferences.getOrCreateKotlinClass(PreviewAudioViewModel.class), new ViewModelStoreAccessor(this, 10), new ViewModelStoreAccessor(this, 9), new ViewModelStoreAccessor(this, 11));
    public final ActivityResultLauncher resultLauncher;
    /** The delete request launcher under the name the preview's delete click reads. */
    public final ActivityResultLauncher deleteRequestLauncher;
    /**
     * Volatile so that the unlocked null check in provide() sees a component built on another
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Filled in by injection. getMediaPreviewManager throws if it is read before then.
     */
    public PlayerHolder mediaPreviewManager;
    public boolean injected;
    /**
     * Spins the thumbnail while audio plays. It is replaced in initConfig and paused or resumed in
     * onPlayingChanged.
     */
    public ObjectAnimator rotationAnimator;

    static {
        UNSET = 0;
    }

    public PreviewAudioActivity() {
        // Launchers must be registered before the activity starts, which is why this happens in
        // the constructor. The second registration's launcher is not kept.
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new PreviewAudioResultListener(this, 0));
        this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new PreviewAudioResultListener(this, 1));
        this.deleteRequestLauncher = this.resultLauncher;
        this.lock = new Object();
        this.injected = false;
        // Injection is deferred until the activity has a context, and the injected flag starts
        // false until then.
        this.addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(2131558449, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that view.
        int id = 2131361985;
        FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131361985);

        if (bannerContainer != null) {
            id = 2131362006;
            FrameLayout closeButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131362006);

            if (closeButton != null) {
                id = 2131362019;
                FrameLayout shareButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131362019);

                if (shareButton != null) {
                    id = 2131362024;
                    FrameLayout renameButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131362024);

                    if (renameButton != null) {
                        id = 2131362035;
                        FrameLayout editButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131362035);

                        if (editButton != null) {
                            id = 2131362037;
                            FrameLayout deleteButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131362037);

                            if (deleteButton != null) {
                                id = 2131362043;
                                FrameLayout moreButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131362043);

                                if (moreButton != null) {
                                    id = 2131362052;
                                    CardView playButton = (CardView) ViewBindings.findChildViewById(root, 2131362052);

                                    if (playButton != null) {
                                        id = 2131362232;
                                        CardView thumbnail = (CardView) ViewBindings.findChildViewById(root, 2131362232);

                                        if (thumbnail != null) {
                                            id = 2131362455;
                                            AppCompatImageView coverImage = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362455);

                                            if (coverImage != null) {
                                                id = 2131362569;
                                                ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362569);

                                                if (titleLayout != null) {
                                                    id = 2131362935;
                                                    FrameLayout moreMenuButton = (FrameLayout) ViewBindings.findChildViewById(root, 2131362935);

                                                    if (moreMenuButton != null) {
                                                        id = 2131363148;
                                                        AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(root, 2131363148);

                                                        if (seekBar != null) {
                                                            id = 2131363299;
                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131363299);

                                                            if (titleText != null) {
                                                                id = 2131363321;
                                                                TextView durationText = (TextView) ViewBindings.findChildViewById(root, 2131363321);

                                                                if (durationText != null) {
                                                                    id = 2131363352;
                                                                    TextView positionText = (TextView) ViewBindings.findChildViewById(root, 2131363352);

                                                                    if (positionText != null) {
                                                                        return new PreviewAudioBinding((ConstraintLayout) root,
                                                                                bannerContainer, closeButton, shareButton, renameButton,
                                                                                editButton, deleteButton, moreButton, playButton,
                                                                                thumbnail, coverImage, titleLayout, moreMenuButton, seekBar,
                                                                                titleText, durationText, positionText);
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
            }
        }
        // Reached only when a lookup returned null. The resource name of the last id tried goes
        // into the message.
        String missingId = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean isSearchScreen() {
        return this.searchScreen;
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        this.applyWindowStyle(2131099732, true, true);
        // Both failure cases show a toast and finish before anything is bound or played, so the
        // rest of the method can rely on a path that exists.
        String path = this.getIntent().getStringExtra("extra_path");
        if (path == null) {
            ToastUtils.showToast(2131951932, this);
            this.finish();
            return;
        }
        if (!new File(path).exists()) {
            ToastUtils.showToast(2131952027, this);
            this.finish();
            return;
        }
        // Pauses and drops any earlier animator before the new one replaces it, so the two never
        // drive the thumbnail at once.
        Animator anim = this.rotationAnimator;
        if (anim != null) {
            anim.pause();
        }
        this.rotationAnimator = null;

        View thumbnail = ((PreviewAudioBinding) this.getBinding()).thumbnail;
        float start = 0.0f;
        float end = 360f;
        // One full turn from 0 to 360 degrees takes 10000 ms.
        this.rotationAnimator = ObjectAnimator.ofFloat(thumbnail, View.ROTATION, start, end).setDuration(10000L);
        ObjectAnimator anim2 = this.rotationAnimator;
        if (anim2 != null) {
            // A repeat count of -1 is ValueAnimator.INFINITE, so the rotation loops until paused.
            anim2.setRepeatCount(-1);
        }
        Animator anim3 = this.rotationAnimator;
        if (anim3 != null) {
            anim3.setInterpolator(new LinearInterpolator());
        }
        ObjectAnimator anim4 = this.rotationAnimator;
        if (anim4 != null) {
            // Started and then paused at once, so the animator exists at angle 0 and
            // onPlayingChanged only has to resume or pause it.
            anim4.start();
        }
        Animator anim5 = this.rotationAnimator;
        if (anim5 != null) {
            anim5.pause();
        }
        this.getMediaPreviewManager().setSource(path);
        ((PreviewAudioBinding) this.getBinding()).titleText.setText(new File(path).getName());
        PreviewAudioViewModel viewModel = getViewModel();
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // Both loads run on Dispatchers.IO in scopes of their own, not tied to the activity's
        // lifecycle. Their results reach the screen through the view model's LiveData observed in
        // setupData.
        CoroutineBuilders.launch(CoroutineBuilders.createScope(dispatcher), null, new PreviewMetadataCoroutine(viewModel, path, null), 3);
        PreviewAudioViewModel viewModel2 = this.getViewModel();
        CoroutineBuilders.launch(CoroutineBuilders.createScope(dispatcher), null, new LoadPreviewAudioCoroutine(viewModel2, path, null), 3);
    }

    /**
     * Each click listener is a PreviewClickListener told apart by its number. Rename, edit and
     * more all get number 4, so they share one handler.
     */
    @Override
    public final void setupListeners() {
        ((PreviewAudioBinding) this.getBinding()).playButton.setOnClickListener(new PreviewClickListener(this, 0));
        ((PreviewAudioBinding) this.getBinding()).closeButton.setOnClickListener(new PreviewClickListener(this, 1));
        ((PreviewAudioBinding) this.getBinding()).seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 2));
        ((PreviewAudioBinding) this.getBinding()).shareButton.setOnClickListener(new PreviewClickListener(this, 6));
        ((PreviewAudioBinding) this.getBinding()).deleteButton.setOnClickListener(new PreviewClickListener(this, 5));
        ((PreviewAudioBinding) this.getBinding()).renameButton.setOnClickListener(new PreviewClickListener(this, 4));
        ((PreviewAudioBinding) this.getBinding()).editButton.setOnClickListener(new PreviewClickListener(this, 4));
        ((PreviewAudioBinding) this.getBinding()).moreButton.setOnClickListener(new PreviewClickListener(this, 4));
    }

    @Override
    public final void setupData() {
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        this.getViewModel().cover.observe(this, new ObserverWrapper(8, new PreviewBitmapCallback(this, 0)));
        LiveData audioData = getViewModel().audio;
        PreviewBitmapCallback callback = new PreviewBitmapCallback(this, 1);
        audioData.observe(this, new ObserverWrapper(8, callback));
    }

    @Override
    public final void goBack() {
        this.finish();
    }

    @Override
    public final void onFileReady(File newFile, long id) {
        RenameDialogFragment fragment = new RenameDialogFragment();
        // The rename dialog reads the file under "bundle_data" and the MediaStore id under
        // "bundle_id".
        fragment.setArguments(android.support.v4.media.session.b_2.c(new Pair[]{new Pair("bundle_data", newFile), new Pair("bundle_id", id)}));

        FragmentManager manager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");

        fragment.show(manager, RenameDialogFragment.class.getSimpleName());
    }

    @Override
    public final void onPlaybackState(int state) {}

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        ((PreviewAudioBinding) this.getBinding()).playButton.setActivated(isPlaying);
        // Keeps the rotation in step with playback. A null animator is skipped, which is only the
        // case when initConfig has not built one.
        ObjectAnimator anim = this.rotationAnimator;
        if (anim != null) {
            if (isPlaying) {
                anim.resume();
            } else {
                anim.pause();
            }
        }
    }

    @Override
    public final void onResult(Parcelable result) {}

    /**
     * Throws an uninitialized-property exception instead of returning null when injection has not
     * set the holder.
     */
    public final PlayerHolder getMediaPreviewManager() {
        PlayerHolder manager = this.mediaPreviewManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPreviewManager");
        throw null;
    }

    public final PreviewAudioViewModel getViewModel() {
        return (PreviewAudioViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onConfirm() {
        // Collects the ids of every entry in audios into a list sized to match, ready for the "_id
        // IN (…)" selection.
        ArrayList entries = this.audios;
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        ArrayList iterCollection = entries;
        Object iterItem;
        Iterator iterIndex = iterCollection.iterator();
        while (iterIndex.hasNext()) {
            iterItem = iterIndex.next();
            Object id1 = Long.valueOf(((Audio) iterItem).getId());
            ids.add(id1);
        }

        String[] projection = new String[]{"_id", "_data"};
        StringBuilder builder = StringBuilders.create("_id IN (");
        // A limit of -1 means no truncation, so every id is joined with commas. For example, ids 5
        // and 9 give "_id IN (5,9)".
        builder.append(CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null));
        builder.append(")");
        // On API 29 and above the external volume's URI comes from getContentUri("external");
        // older versions use the fixed EXTERNAL_CONTENT_URI.
        Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Audio.Media.getContentUri("external") : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // The deletion and its result run in DeleteMediaCoroutine on an IO scope of its own, using
        // the projection and selection built above.
        CoroutineBuilders.launch(CoroutineBuilders.createScope(dispatcher), null, new DeleteMediaCoroutine(this, contentUri, projection, builder, null), 3);
    }

    public final void finishWithSuccess() {
        PreviewAudioViewModel viewModel = this.getViewModel();
        viewModel.audio.getValue();
        ToastUtils.showToast(2131951876, this);
        // Sets the shared MediaUtils.isReady flag and posts RemoveFileEvent, so EventBus
        // subscribers elsewhere learn that a file went away before this screen closes.
        MediaUtils.isReady = true;

        EventBus.getDefault().post(new RemoveFileEvent());
        this.finish();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so the injected view model above
        // can receive its constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        // Releases the player before the superclass tears down the activity.
        this.getMediaPreviewManager().release();
        super.onDestroy();
    }

    @Override
    public final void onDurationLoaded(long duration) {
        ProgressBar seekBar = ((PreviewAudioBinding) this.getBinding()).seekBar;
        // The seek bar's range is the duration in milliseconds, the same unit onPositionChanged
        // uses for its progress.
        seekBar.setMax((int) duration);
        TextView textView = ((PreviewAudioBinding) this.getBinding()).durationText;

        int total = (int) duration;
        String formatted = "%02d:%02d";
        // Minutes come from total / 60000 and seconds from (total / 1000) % 60. For example,
        // 125000 ms shows "02:05". Minutes do not wrap at the hour, so 3725000 ms shows "62:05".
        textView.setText(String.format(formatted, Arrays.copyOf(new Object[]{total / 60000, (total / 1000) % 60}, 2)));
    }

    @Override
    public final void onPause() {
        // Pauses only a player that exists and is playing, then detaches the listener so no
        // callbacks reach a screen that is not visible.
        ExoPlayer player = this.getMediaPreviewManager().player;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        this.getMediaPreviewManager().listener = null;
        super.onPause();
    }

    @Override
    public final void onPositionChanged(long position) {
        ProgressBar seekBar = ((PreviewAudioBinding) this.getBinding()).seekBar;
        // The position is cast to int like the duration, so it stays on the seek bar's millisecond
        // scale and uses the same mm:ss format.
        seekBar.setProgress((int) position);
        TextView textView = ((PreviewAudioBinding) this.getBinding()).positionText;

        int current = (int) position;
        String formatted = "%02d:%02d";
        textView.setText(String.format(formatted, Arrays.copyOf(new Object[]{current / 60000, (current / 1000) % 60}, 2)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reattaches the listener that onPause cleared, so progress updates resume with the
        // screen.
        this.getMediaPreviewManager().listener = this;
    }

    /**
     * EventBus calls this on the main thread, which is required because the title view is touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateFile(FileUpdateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        File newFile = event.file;
        ((PreviewAudioBinding) this.getBinding()).titleText.setText(newFile.getName());
        PreviewAudioViewModel viewModel = this.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(newFile, "newFile");

        // Changes the Audio held by the view model in place, setting the new path and then the new
        // name. No new value is posted, so observers of audio are not called again. A null value
        // is skipped.
        Audio audio = (Audio) viewModel.audio.getValue();
        if (audio != null) {
            String path = newFile.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            audio.setUrl(path);
        }
        Audio audio2 = (Audio) viewModel.audio.getValue();
        if (audio2 != null) {
            String name = newFile.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            audio2.setName(name);
        }
    }

    @Override
    public final Object provide() {
        // Double-checked locking: the unlocked check skips the lock once the component exists, and
        // the second check inside the lock keeps two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
