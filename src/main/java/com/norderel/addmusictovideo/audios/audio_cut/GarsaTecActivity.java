/*
 * Drives a screen for trimming one audio file and previewing it with or without a voice effect.
 * After the base class creates the activity, setupAfterCreate reads the audio from the lazily
 * created view model and either opens a convert dialog for some formats or fills the labels, the
 * cutter seek bar and the plain player through showAudioInfo. The start and end buttons move the
 * seek bar's handles one step at a time; updateTimeLabels copies the handles into the view model's
 * start and end times in seconds, and seekTo turns them into milliseconds for the player. Playback
 * switches between the plain MediaPlayerHolder and the inherited effect player according to the
 * view model's effectEnabled flag, and each switch posts the new playing state to the view model's
 * LiveData, which the observers registered in setupListeners react to.
 */
package com.norderel.addmusictovideo.audios.audio_cut;

import app.actions.ActivityInjector;
import app.audio.select.ObserverWrapper;
import app.actions.ViewModelStoreAccessor;

import app.ralletia.cut.ActivityUpdateTask;
import app.ralletia.cut.AudioArtworkLoader;
import app.ralletia.cut.GarsaTecClickListener;
import app.ralletia.cut.GarsaTecObserver;
import app.ralletia.cut.SeekButtonLongClickListener;
import app.ralletia.cut.SpinnerTouchListener;
import app.ralletia.cut.StartReducedLongClickListener;

import dormetix.DormeTixListener;

import app.ads3.InterstitialShower;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.convert.ConvertDialogHost;
import app.convert.ConvertFileDialog;

import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;

import app.common.Provider;

import app.dispatch.ResultCallback;

import app.effect.EffectPreset;
import app.effect.PresetRegistry;

import androidx.core.view.WindowInsetsControllerCompat;
import app.insets.WindowInsetsHelper;

import app.media.VoiceChangerActivity;

import kotlin.Pair;

import app.playback.PlayerEventListener;

import app.player2.MediaPlayerHolder;

import androidx.activity.result.ActivityResultLauncher;

import app.rewarddialog.SeekListener;

import app.runtime.ClassReferences;
import app.runtime.RuntimeChecks;

import app.tasks.ShowLayoutTask;

import app.ui.binding.BlankBinding;
import app.ui.binding.GarsaTecBinding;

import app.util.TimeFormatter;

import androidx.lifecycle.ViewModelLazy;

import app.views.ViewFinder;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModelProvider;

import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.customview.audio_cutter.DormeTixSeekBar;
import com.norderel.addmusictovideo.model.Audio;

import app.media3.MediaUtils;

/**
 * Screen for trimming one audio file. Selection handles, labels and the preview player are driven
 * from GarsaTecViewModel. The handle positions on the cutter seek bar are kept in tenths of a
 * second.
 */
public final class GarsaTecActivity extends VoiceChangerActivity implements DormeTixListener, SeekListener, ConvertDialogHost, Provider {
    /**
     * Zero offset. The export screens' callbacks read it under a second name, defaultFlag, so both
     * names must keep the same value.
     */
    public static final int NO_OFFSET = 0;
    /** The same slot under the name the export screens' callbacks read. */
    public static final int defaultFlag = NO_OFFSET;
    /**
     * One touch listener shared by all four start/end step buttons, built once here so setupViews
     * can attach the same instance to each.
     */
    public final SpinnerTouchListener touchListener;
    public final ActivityResultLauncher activityResultLauncher;
    public final ViewModelLazy viewModel;
    /**
     * Plain player. It stays null until setupAfterCreate builds it, and getPlayer throws if it is
     * read before then.
     */
    public MediaPlayerHolder player;
    public InterstitialShower binding2;
    /**
     * Lock object for the double-checked creation of componentManager in provide.
     */
    public final Object componentLock = new Object();
    /**
     * volatile so that a manager created under the lock on one thread is seen fully built by the
     * unlocked first check on another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    /**
     * Read from the launching intent's "from_arrange_audio" extra in setupAfterCreate, and false
     * when the extra is absent.
     */
    public boolean fromArrangeAudio;
    /** The effect player's stop signal under the name the play button's handler observes. */
    public final androidx.lifecycle.MutableLiveData<Boolean> resultLiveData = stateLiveData;

    /**
     * Everything here runs during construction because AndroidX requires activity-result launchers
     * to be registered before the activity reaches STARTED; registering later throws
     * IllegalStateException.
     */
    public GarsaTecActivity() {
        // The injector runs once a context is available, which is before onCreate, so injected
        // fields are set before any setup method reads them.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 11));

        ViewModelStoreAccessor factoryProducer = new ViewModelStoreAccessor(this, 3);
        // Following ViewModelLazy's parameter order, accessor 4 supplies the store, accessor 3 the
        // factory and accessor 5 the creation extras. The view model is only created on the first
        // getValue, which getViewModel performs.
        this.viewModel = new ViewModelLazy(ClassReferences.kotlinClass(GarsaTecViewModel.class),
                new ViewModelStoreAccessor(this, 4), factoryProducer, new ViewModelStoreAccessor(this, 5));

        this.touchListener = new SpinnerTouchListener(this, 0);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent and without attaching, so the root becomes the binding's root
        // directly.
        View inflate = this.getLayoutInflater().inflate(2131558431, null, false);
        // Before each lookup, id is set to the view about to be searched. When a lookup returns
        // null, every later branch is skipped, and the throw at the end names exactly that first
        // missing view.
        int id = 2131361967;
        DormeTixSeekBar cutterSeekBar = (DormeTixSeekBar) ViewFinder.findChildViewById(inflate, 2131361967);
        if (cutterSeekBar != null) {
            id = 2131361985;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131361985);
            if (frameLayout != null) {
                id = 2131362065;
                FrameLayout previewButton = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362065);
                if (previewButton != null) {
                    id = 2131362085;
                    LinearLayout presetButton = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362085);
                    if (presetButton != null) {
                        id = 2131362087;
                        FrameLayout endPlusButton = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362087);
                        if (endPlusButton != null) {
                            id = 2131362088;
                            FrameLayout endMinusButton = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362088);
                            if (endMinusButton != null) {
                                id = 2131362089;
                                TextView resetText = (TextView) ViewFinder.findChildViewById(inflate, 2131362089);
                                if (resetText != null) {
                                    id = 2131362090;
                                    LinearLayout effectButton = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362090);
                                    if (effectButton != null) {
                                        id = 2131362131;
                                        FrameLayout startPlusButton = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362131);
                                        if (startPlusButton != null) {
                                            id = 2131362132;
                                            FrameLayout startMinusButton = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362132);
                                            if (startMinusButton != null) {
                                                id = 2131362139;
                                                ImageView playButton = (ImageView) ViewFinder.findChildViewById(inflate, 2131362139);
                                                if (playButton != null) {
                                                    id = 2131362151;
                                                    FrameLayout saveButton = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362151);
                                                    if (saveButton != null) {
                                                        id = 2131362152;
                                                        FrameLayout backButton = (FrameLayout) ViewFinder.findChildViewById(inflate, 2131362152);
                                                        if (backButton != null) {
                                                            id = 2131362209;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate,
                                                                    2131362209);
                                                            if (constraintLayout != null) {
                                                                id = 2131362216;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate,
                                                                        2131362216);
                                                                if (constraintLayout2 != null) {
                                                                    id = 2131362393;
                                                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(inflate,
                                                                            2131362393);
                                                                    if (frameLayout2 != null) {
                                                                        id = 2131362525;
                                                                        // This view and the next one are only checked for
                                                                        // presence; neither is passed to the binding.
                                                                        if ((ImageView) ViewFinder.findChildViewById(inflate, 2131362525)
                                                                                != null) {
                                                                            id = 2131362604;
                                                                            if ((ConstraintLayout) ViewFinder.findChildViewById(inflate,
                                                                                    2131362604) != null) {
                                                                                id = 2131362616;
                                                                                View adsView = ViewFinder.findChildViewById(inflate, 2131362616);
                                                                                if (adsView != null) {
                                                                                    // The ads child is wrapped in its own nested binding
                                                                                    // instead of being passed as a raw view.
                                                                                    BlankBinding adsLayout = new BlankBinding((FrameLayout) adsView, 1);
                                                                                    id = 2131362935;
                                                                                    FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(inflate,
                                                                                            2131362935);
                                                                                    if (frameLayout3 != null) {
                                                                                        id = 2131363390;
                                                                                        TextView effectNameText = (TextView) ViewFinder.findChildViewById(inflate,
                                                                                                2131363390);
                                                                                        if (effectNameText != null) {
                                                                                            id = 2131363394;
                                                                                            TextView endTimeText = (TextView) ViewFinder.findChildViewById(inflate,
                                                                                                    2131363394);
                                                                                            if (endTimeText != null) {
                                                                                                id = 2131363414;
                                                                                                TextView durationText = (TextView) ViewFinder.findChildViewById(inflate,
                                                                                                        2131363414);
                                                                                                if (durationText != null) {
                                                                                                id = 2131363415;
                                                                                                TextView audioNameText = (TextView) ViewFinder.findChildViewById(inflate,
                                                                                                        2131363415);
                                                                                                if (audioNameText != null) {
                                                                                                id = 2131363442;
                                                                                                TextView startTimeText = (TextView) ViewFinder.findChildViewById(inflate,
                                                                                                        2131363442);
                                                                                                if (startTimeText != null) {
                                                                                                id = 2131363451;
                                                                                                TextView selectedDurationText = (TextView) ViewFinder.findChildViewById(inflate,
                                                                                                        2131363451);
                                                                                                if (selectedDurationText != null) {
                                                                                                id = 2131363464;
                                                                                                TextView titleText = (TextView) ViewFinder.findChildViewById(inflate,
                                                                                                        2131363464);
                                                                                                if (titleText != null) {
                                                                                                // The binding receives the root and the views found
                                                                                                // above, in the order of its constructor parameters.
                                                                                                // Reordering these arguments would silently swap
                                                                                                // fields of the same type.
                                                                                                return new GarsaTecBinding((ConstraintLayout) inflate, cutterSeekBar,
                                                                                                        frameLayout, previewButton, presetButton, endPlusButton,
                                                                                                        endMinusButton, resetText, effectButton, startPlusButton,
                                                                                                        startMinusButton, playButton, saveButton, backButton,
                                                                                                        constraintLayout, constraintLayout2, frameLayout2, adsLayout,
                                                                                                        frameLayout3, effectNameText, endTimeText, durationText, audioNameText,
                                                                                                        startTimeText, selectedDurationText, titleText);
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

        // Only reached when some lookup failed; getResourceName turns the stored id into a
        // readable name for the message.
        String resName = inflate.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(resName));
    }

    @Override
    public final void setupAfterCreate(Bundle savedInstanceState) {
        super.setupAfterCreate(savedInstanceState);
        // The player and its event listener are built before anything below can use them, and
        // before showAudioInfo sets a source on it.
        MediaPlayerHolder localPlayer = new MediaPlayerHolder();
        localPlayer.callback = new PlayerEventListener(this, 2);
        this.player = localPlayer;
        Window window = this.getWindow();
        RuntimeChecks.checkNotNullValue(window, "getWindow(...)");
        // Integer.MIN_VALUE is the bit value of the platform's FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
        // which must be set for setStatusBarColor on the next line to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(this, 2131101050));
        // From API 30 the platform insets controller is handed to the helper with 0. On older
        // versions, the compat controller clears the light-status-bar appearance.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = window.getDecorView().getWindowInsetsController();
            if (windowInsetsController != null) {
                WindowInsetsHelper.applyAppearance(windowInsetsController, 0);
            }
        } else {
            WindowInsetsControllerCompat windowInsetsController_2 = ViewCompat.getWindowInsetsController(window.getDecorView());
            if (windowInsetsController_2 != null) {
                windowInsetsController_2.setAppearanceLightStatusBars(false);
            }
        }

        this.fromArrangeAudio = this.getIntent().getBooleanExtra("from_arrange_audio", false);
        Audio localAudio = this.getViewModel().audio;
        // Without an audio in the view model, the screen is left unfilled: no labels, no player
        // source and no dialog.
        if (localAudio == null) {
            return;
        }
        // Durations are in milliseconds, as the division below shows. Any file shorter than 1000
        // ms returns here, also without labels or a player source.
        if (localAudio.getDuration() < 1000) {
            return;
        }
        GarsaTecViewModel localGarsaTecViewModel = this.getViewModel();
        // Example: a duration of 95,500 ms gives an end time of 95.5 s, with the start time at 0,
        // so the whole file is selected at first.
        float f1 = localAudio.getDuration() / 1000.0F;
        localGarsaTecViewModel.startTime = 0.0F;
        localGarsaTecViewModel.endTime = f1;

        // AAC, OGG and FLAC files go through the convert dialog first
        Audio localAudio2 = this.getViewModel().audio;
        String extension = null;
        String name;
        String aacExtension;
        // The audio is read from the view model again for each of the three checks. When the audio
        // or its name is null, the extension is null, and null compares unequal to every string.
        if (localAudio2 != null && (name = localAudio2.getName()) != null) {
            aacExtension = MediaUtils.getMp3Extension(name);
        } else {
            aacExtension = null;
        }
        // The three checks are nested, so a match on any one skips the rest and falls through to
        // the dialog below. Example: for a name giving ".ogg", the first test is unequal to
        // ".aac", the second matches, and control reaches the dialog. Only when none of the three
        // matches does showAudioInfo run and the method return.
        if (!RuntimeChecks.areEqual(aacExtension, ".aac")) {
            Audio localAudio3 = this.getViewModel().audio;
            String name2;
            String oggExtension;
            if (localAudio3 != null && (name2 = localAudio3.getName()) != null) {
                oggExtension = MediaUtils.getMp3Extension(name2);
            } else {
                oggExtension = null;
            }
            if (!RuntimeChecks.areEqual(oggExtension, ".ogg")) {
                Audio localAudio4 = this.getViewModel().audio;
                if (localAudio4 != null) {
                    String name3 = localAudio4.getName();
                    if (name3 != null) {
                        extension = MediaUtils.getMp3Extension(name3);
                    }
                }
                if (!RuntimeChecks.areEqual(extension, ".flac")) {
                    this.showAudioInfo(localAudio);
                    return;
                }
            }
        }

        // In the convert path, showAudioInfo is not called here, so the labels, seek bar and
        // player source stay unset by this method.
        ConvertFileDialog convertDialog = new ConvertFileDialog();
        convertDialog.setArguments(android.support.v4.media.session.b_2.c(new Pair("audio", localAudio)));
        FragmentManager manager = this.getSupportFragmentManager();
        RuntimeChecks.checkNotNullValue(manager, "getSupportFragmentManager(...)");
        // The dialog is shown on the support fragment manager under the tag "GarsaTecActivity".
        convertDialog.show(manager, "GarsaTecActivity");
    }

    @Override
    public final void setupViews() {
        // The four step buttons get the shared touch listener as well as the click and long-click
        // listeners set below, so a touch on one of them reaches the touch listener first.
        View startMinusButton = ((GarsaTecBinding)this.getBinding()).startMinusButton;
        SpinnerTouchListener var = this.touchListener;
        startMinusButton.setOnTouchListener(var);
        ((GarsaTecBinding)this.getBinding()).startPlusButton.setOnTouchListener(var);
        ((GarsaTecBinding)this.getBinding()).endMinusButton.setOnTouchListener(var);
        ((GarsaTecBinding)this.getBinding()).endPlusButton.setOnTouchListener(var);
        ((GarsaTecBinding)this.getBinding()).backButton.setOnClickListener(
                new GarsaTecClickListener(this, 4));
        ((GarsaTecBinding)this.getBinding()).saveButton.setOnClickListener(new GarsaTecClickListener(this, 7));
        ((GarsaTecBinding)this.getBinding()).startMinusButton.setOnClickListener(new GarsaTecClickListener(this, 8));
        ((GarsaTecBinding)this.getBinding()).startMinusButton.setOnLongClickListener(new StartReducedLongClickListener(this));
        ((GarsaTecBinding)this.getBinding()).startPlusButton.setOnClickListener(new GarsaTecClickListener(this, 9));
        ((GarsaTecBinding)this.getBinding()).startPlusButton.setOnLongClickListener(
                new SeekButtonLongClickListener(this, 1));
        ((GarsaTecBinding)this.getBinding()).endMinusButton.setOnClickListener(
                new GarsaTecClickListener(this, 10));
        ((GarsaTecBinding)this.getBinding()).endMinusButton.setOnLongClickListener(
                new SeekButtonLongClickListener(this, 2));
        ((GarsaTecBinding)this.getBinding()).endPlusButton.setOnClickListener(new GarsaTecClickListener(this, 0));
        ((GarsaTecBinding)this.getBinding()).endPlusButton.setOnLongClickListener(
                new SeekButtonLongClickListener(this, 0));
        ((GarsaTecBinding)this.getBinding()).effectButton.setOnClickListener(
                new GarsaTecClickListener(this, 1));
        ((GarsaTecBinding)this.getBinding()).presetButton.setOnClickListener(new GarsaTecClickListener(this, 2));
        ((GarsaTecBinding)this.getBinding()).playButton.setOnClickListener(new GarsaTecClickListener(this, 3));
        ((GarsaTecBinding)this.getBinding()).resetText.setOnClickListener(new GarsaTecClickListener(this, 5));
        ((GarsaTecBinding)this.getBinding()).previewButton.setOnClickListener(new GarsaTecClickListener(this, 6));
    }

    @Override
    public final void setupListeners() {
        // Each of the three observers is wrapped and bound to this activity's lifecycle, so it
        // only receives values while the activity is at least started and is removed when the
        // activity is destroyed.
        LiveData liveData = this.getViewModel().playing;
        GarsaTecObserver observer = new GarsaTecObserver(this, 2);
        liveData.observe(this, new ObserverWrapper(2, observer));

        GarsaTecViewModel localGarsaTecViewModel = this.getViewModel();
        GarsaTecObserver observer2 = new GarsaTecObserver(this, 3);
        ObserverWrapper observer3 = new ObserverWrapper(2, observer2);
        // progressLiveData takes the wrapped observer through e, not through observe.
        localGarsaTecViewModel.progressLiveData.e(this, observer3);

        L_2 finishedLiveData = this.getViewModel().finishedLiveData;
        GarsaTecObserver observer4 = new GarsaTecObserver(this, 4);
        finishedLiveData.observe(this, new ObserverWrapper(2, observer4));
    }

    @Override
    public final void onEffectReleased() {
        // Releases the plain player when the effect side reports its release.
        this.getPlayer().release();
    }

    @Override
    public final String getEffectName() {
        // Returns the audio's URL. checkNotNull throws when no audio is set, so this must only be
        // called after the view model holds one.
        Audio localAudio = this.getViewModel().audio;
        RuntimeChecks.checkNotNull(localAudio);
        String url = localAudio.getUrl();
        return url;
    }

    public final void applyEffect(EffectPreset effect) {
        RuntimeChecks.checkNotNullParameter(effect, "effect");
        // The effect is switched off only when the chosen preset equals the registry's default
        // preset; any other preset turns it on.
        this.getViewModel().effectEnabled = !RuntimeChecks.areEqual(PresetRegistry.defaultPreset, effect);
        // The label below reads the theme id from the stored preset, not from the argument.
        this.getViewModel().currentPreset = PresetRegistry.copySettings(effect);
        ((GarsaTecBinding)this.getBinding()).effectNameText.setText(this.getString(this.getViewModel().currentPreset.themeId));
        this.setEffectSettings(effect);
        // Passing true makes togglePlayback use currentPreset, which was just set, so the chosen
        // effect is heard at once.
        this.togglePlayback(true);
    }

    public final MediaPlayerHolder getPlayer() {
        MediaPlayerHolder localPlayer = this.player;
        if (localPlayer == null) {
            // throwUninitialized reports the missing player. The throw null after it makes the
            // compiler see that this branch never returns.
            RuntimeChecks.throwUninitialized("myPlayer");
            throw null;
        }
        return localPlayer;
    }

    /** The interstitial helper the injector sets (binding2), under the name the save reads. */
    public final InterstitialShower getInterstitialAdHelper() {
        // Returns null until the injector has set binding2.
        return binding2;
    }

    /** After a save: the effect player is let go, as onDestroy does (onStart sets it up again). */
    public final void onDestroyCleanup() {
        releaseEffectPlayer();
    }

    public final GarsaTecViewModel getViewModel() {
        return (GarsaTecViewModel)this.viewModel.getValue();
    }

    public final void showLayoutDelayed(FrameLayout layout) {
        // layoutShown is set at once, before the delayed task runs. The step methods reset it to
        // false when the selection is too short.
        this.getViewModel().layoutShown = true;
        ShowLayoutTask task = new ShowLayoutTask(6, layout, this);
        // A zero delay still posts the task to the main handler's queue, so the layout is shown
        // only after the current work on the main thread has finished.
        this.mainHandler.postDelayed(task, 0L);
    }

    public final void moveStartHandleRight() {
        // Progress values are tenths of a second, so a minimum gap of 10 equals one second.
        int start = ((GarsaTecBinding)this.getBinding()).cutterSeekBar.getStartProgress();
        int duration = ((GarsaTecBinding)this.getBinding()).cutterSeekBar.getEndProgress() - start;
        int minGap = 10;

        String message;
        // Example: start 40 and end 50 give a gap of 10, so the handle does not move, a short
        // toast (Toast duration 0) is shown, and layoutShown is cleared.
        if (duration <= minGap) {
            message = this.getString(2131952223);
            Toast.makeText(this, message, 0).show();
            this.getViewModel().layoutShown = false;
        } else {
            DormeTixSeekBar localDormeTixSeekBar = ((GarsaTecBinding)this.getBinding()).cutterSeekBar;
            // Reads and writes the seek bar's fields directly, so invalidate is needed to redraw
            // it. Example: start 40 and end 60 give a gap of 20, and the start becomes 41. Neither
            // step method updates the view model times or the labels; updateTimeLabels does that.
            int seekBar = localDormeTixSeekBar.startProgress;
            if (seekBar < localDormeTixSeekBar.endProgress + minGap) {
                seekBar++;
                localDormeTixSeekBar.startProgress = seekBar;
                localDormeTixSeekBar.invalidate();
            }
        }
    }

    /**
     * Fills all labels for a full-length selection: start at 0, and end and selected length both
     * equal to the whole duration.
     */
    public final void showAudioInfo(Audio localAudio) {
        ((GarsaTecBinding)this.getBinding()).effectNameText.setText(this.getString(this.getViewModel().originalPreset.themeId));
        ((GarsaTecBinding)this.getBinding()).audioNameText.setText(localAudio.getName());
        ((GarsaTecBinding)this.getBinding()).durationText.setText(TimeFormatter.formatDuration(localAudio.getDuration()));
        ((GarsaTecBinding)this.getBinding()).startTimeText.setText(TimeFormatter.formatDuration(0));
        ((GarsaTecBinding)this.getBinding()).endTimeText.setText(TimeFormatter.formatDuration(localAudio.getDuration()));
        ((GarsaTecBinding)this.getBinding()).selectedDurationText.setText(TimeFormatter.formatDuration(localAudio.getDuration()));
        ((GarsaTecBinding)this.getBinding()).cutterSeekBar.setDuration(localAudio.getDuration());
        ((GarsaTecBinding)this.getBinding()).cutterSeekBar.setCutterListener(this);
        // The voice changer is initialized before its settings are applied, in the same order as
        // onStart. The original preset is used because no effect has been chosen yet.
        this.initVoiceChanger();
        this.setEffectSettings(this.getViewModel().originalPreset);

        // The plain player gets the file's URL as its source. The artwork is loaded in a coroutine
        // on a background-dispatcher scope, so this method returns without waiting for it.
        this.getPlayer().setSource(localAudio.getUrl());
        CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.background), null,
                new AudioArtworkLoader(localAudio, this, null), 3);
    }

    /**
     * Keeps seeks inside the selection. Any time outside the handles, in milliseconds, is moved
     * back to the start handle.
     */
    public final void seekTo(int roundedTime) {
        // Tenths of a second times 100 gives milliseconds. Example: handles at 25 and 80 give a
        // range of 2500 to 8000 ms; a request for 9000 becomes 2500, while 3000 stays as it is.
        int startTime = ((GarsaTecBinding)this.getBinding()).cutterSeekBar.getStartProgress() * 100;
        int endTime = ((GarsaTecBinding)this.getBinding()).cutterSeekBar.getEndProgress() * 100;

        if (roundedTime < startTime || roundedTime > endTime) {
            roundedTime = startTime;
        }

        // onSeed is told the same clamped time that the player seeks to.
        this.onSeed(roundedTime);
        this.getPlayer().seekTo(roundedTime);
    }

    @Override
    public final void getCurDurationImpl(int roundedTime, int milliseconds) {
        // runOnUiThread runs the update at once when already on the UI thread and otherwise posts
        // it there, so time callbacks can change views from any thread.
        this.runOnUiThread(new ActivityUpdateTask(this, roundedTime, milliseconds, 0));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory that wrapViewModelFactory builds from this activity and the
        // inherited default factory. The view model lazy's factory producer obtains its factory
        // through this override.
        return TimeFormatter.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void pausePlayback() {
        // Pauses only the source that the effect flag says is active, either the effect player or
        // the plain player.
        boolean effectEnabled = this.getViewModel().effectEnabled;
        if (effectEnabled) {
            this.pauseEffectPlayer();
        } else {
            MediaPlayerHolder mediaPlayerHolder = this.getPlayer();
            mediaPlayerHolder.pausePlayback();
        }
        String logTag = "fdsfsdfs";
        String logMessage = "set from pause";
        Log.d(logTag, logMessage);

        androidx.lifecycle.MutableLiveData isPlaying = this.getViewModel().playing;
        Boolean isPlayingState = Boolean.FALSE;
        // postValue sets the value asynchronously on the main thread; if several values are posted
        // before delivery, observers receive only the last one.
        isPlaying.postValue(isPlayingState);
    }

    /**
     * Despite its name, this always starts playback and always posts true: the argument only picks
     * which preset the effect player uses.
     */
    public final void togglePlayback(boolean useCurrentEffect) {
        boolean isEffectEnabled = this.getViewModel().effectEnabled;
        if (isEffectEnabled) {
            // In effect mode the plain player is paused first, so only one source plays at a time.
            MediaPlayerHolder mediaPlayer = this.getPlayer();
            mediaPlayer.pausePlayback();
            EffectPreset effectSettings;
            if (useCurrentEffect) {
                effectSettings = this.getViewModel().currentPreset;
            } else {
                effectSettings = this.getViewModel().originalPreset;
            }
            this.setEffectSettings(effectSettings);
            this.playEffectPlayer();
        } else {
            // Without an effect, the plain player resumes from its current position and the effect
            // player is paused.
            MediaPlayerHolder mediaPlayer = this.getPlayer();
            mediaPlayer.resumePlayback();
            this.pauseEffectPlayer();
        }

        androidx.lifecycle.MutableLiveData playing = this.getViewModel().playing;
        playing.postValue(Boolean.TRUE);
    }

    /** Starts playback with the effect being previewed (the play button in effect mode). */
    public final void startPlayback() {
        togglePlayback(true);
    }

    /** Runs a step of the cut at once (GarsaTecCoroutine's direct cut). */
    public final void runTask(kotlin.jvm.functions.Function0 task) {
        // The task runs on the caller's thread before this method returns.
        task.invoke();
    }

    public final void moveEndHandleLeft() {
        // Mirrors moveStartHandleRight with the same 10-tenth (one second) minimum gap and the
        // same toast.
        int startProgress = ((GarsaTecBinding)this.getBinding()).cutterSeekBar.getStartProgress();
        int gap = ((GarsaTecBinding)this.getBinding()).cutterSeekBar.getEndProgress() - startProgress;
        int minGap = 10;

        String errorMessage;

        if (gap <= minGap) {
            errorMessage = this.getString(2131952223);
            Toast.makeText(this, errorMessage, 0).show();
            this.getViewModel().layoutShown = false;
        } else {
            DormeTixSeekBar layout = ((GarsaTecBinding)this.getBinding()).cutterSeekBar;
            // Example: start 40 and end 60 give a gap of 20, so the end drops to 59 and the bar is
            // redrawn.
            int endProgress = layout.endProgress;
            // minGap is reused here to hold the lowest end value allowed, the start plus 10.
            minGap = layout.startProgress + minGap;
            if (endProgress > minGap) {
                endProgress--;
                layout.endProgress = endProgress;
                layout.invalidate();
            }
        }
    }

    public final void updateTimeLabels() {
        int startProgress = ((GarsaTecBinding)this.getBinding()).cutterSeekBar.getStartProgress();
        int endProgress = ((GarsaTecBinding)this.getBinding()).cutterSeekBar.getEndProgress();

        // Converts tenths of a second into seconds for the view model. Example: handles 25 and 80
        // give start 2.5 and end 8.0, and the selected length label is formatted from 55.
        this.getViewModel().startTime = startProgress / 10.0F;
        this.getViewModel().endTime = endProgress / 10.0F;

        ((GarsaTecBinding)this.getBinding()).startTimeText.setText(TimeFormatter.formatTime(startProgress));
        ((GarsaTecBinding)this.getBinding()).endTimeText.setText(TimeFormatter.formatTime(endProgress));
        ((GarsaTecBinding)this.getBinding()).selectedDurationText.setText(TimeFormatter.formatTime(endProgress - startProgress));
    }

    @Override
    public final void onBackPressed() {
        // Resolves the lazily created view model before the default back handling runs.
        this.getViewModel();
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback is paused on both onPause and onStop, so each one posts false again to the
        // playing LiveData.
        this.pausePlayback();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sets the effect engine up again with the original preset, not with currentPreset, so a
        // chosen effect is only restored by a later applyEffect or togglePlayback(true).
        this.initVoiceChanger();
        EffectPreset preset = this.getViewModel().originalPreset;
        this.setEffectSettings(preset);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.pausePlayback();
    }

    @Override
    public final Object provide() {
        // Double-checked creation: the unlocked check avoids taking the lock once the manager
        // exists, and the second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            Object localObject = this.componentLock;
            synchronized (localObject) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Each call delegates to the single manager, which hands out the activity's generated Hilt
        // component.
        return this.componentManager.generatedComponent();
    }
}
