/*
 * Lets the user trim one video, received in the Intent under "EXTRA_VIDEO", by means of two
 * SeekBars and a list handled by SongAudioStickerAdapter. The constructor registers an
 * ActivityInjector and sets up a ViewModelLazy for PelroLinViewModel. initConfig copies the video
 * and its duration in whole seconds into that view model, then fills the list and the start and
 * end labels, and adds a VideoPreviewFragment on first creation only. initListeners wires the seek
 * bars and two click targets, setupData observes the view model's selectedFormat, and onPause
 * pauses the player when one is set. The view model is the state shared between these steps.
 */
package com.norderel.addmusictovideo.videos.video_to_audio;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.Pair;
import app.actions.ActivityInjector;
import app.actions.ViewModelStoreAccessor;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.audio.select.SongAudioStickerAdapter;

import app.audio.select.ObserverWrapper;

import pelrolin.ui.AdViewParentAdapter;
import pelrolin.ui.PelroLinClickListener;
import pelrolin.ui.PelroLinLambda;
import pelrolin.ui.TrimSeekBarListener;
import pelrolin.ui.PelroLinViewModel;
import pelrolin.ui.VideoPreviewFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.F_2;

import app.media.BaseActivity;

import com.norderel.addmusictovideo.model.Video;

import app.ui.binding.PelroLinControlsBinding;

import app.common.b_2;

import androidx.viewbinding.ViewBinding;

/**
 * PelroLinActivity Activity.
 */
public final class PelroLinActivity extends BaseActivity implements b_2 {
    public static final int DEFAULT_VALUE = 0;
    public static final int COMPANION = 0;
    public static final int stableFlag = 0;
    public volatile ActivityComponentManager componentManager;
    /**
     * Null until it is set; onPause checks for null before pausing.
     */
    public AdViewParentAdapter player;
    public SongAudioStickerAdapter adapter;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The first call creates or fetches the view model through viewModelLazy, and later calls
     * return the same instance. Calls only work once the Activity is attached to its Application,
     * that is, from initConfig onward and not in the constructor.
     */
    public final PelroLinViewModel getViewModel() {
        return (PelroLinViewModel) this.viewModelLazy.getValue();
    }

    public final ViewModelLazy viewModelLazy;

    public PelroLinActivity() {
        // Added in the constructor so it fires when ComponentActivity makes its context available,
        // at the start of onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
        ViewModelStoreAccessor factoryProducer = new ViewModelStoreAccessor(this, 27);
        // ViewModelLazy takes, in order, the view-model class, the store producer (accessor 28),
        // the factory producer (accessor 27) and the extras producer (accessor 29); nothing is
        // created until getViewModel() is called.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PelroLinViewModel.class), new ViewModelStoreAccessor(this, 28), factoryProducer, new ViewModelStoreAccessor(this, 29));
    }

    // Binds the required views, failing with the resource name of the first missing one.
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558457, null, false);
        // i always holds the ID being looked up, so the throw at the end names the missing view;
        // for example, if only the view with ID 2131362089 is absent, i is 2131362089 when the
        // throw runs.
        int i = 2131361985;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131361985);
        if (frameLayout != null) {
            i = 2131362065;
            FrameLayout buttonLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362065);
            if (buttonLayout != null) {
                i = 2131362089;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362089);
                if (textView != null) {
                    i = 2131362191;
                    // This lookup and the others whose result is only null-checked (the
                    // ImageViews, the LinearLayout, several ConstraintLayouts and TextViews) must
                    // exist in the layout, but they are not stored in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362191)) != null) {
                        i = 2131362394;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362394);
                        if (frameLayout2 != null) {
                            i = 2131362518;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362518)) != null) {
                                i = 2131362519;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362519)) != null) {
                                    i = 2131362559;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362559)) != null) {
                                        i = 2131362600;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362600)) != null) {
                                            i = 2131362609;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362609)) != null) {
                                                i = 2131362935;
                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362935);
                                                if (frameLayout3 != null) {
                                                    i = 2131363039;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363039);
                                                    if (recyclerView != null) {
                                                        i = 2131363123;
                                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, 2131363123);
                                                        if (seekBar != null) {
                                                            i = 2131363124;
                                                            SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(inflate, 2131363124);
                                                            if (seekBar2 != null) {
                                                                i = 2131363250;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363250)) != null) {
                                                                    i = 2131363397;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363397)) != null) {
                                                                        i = 2131363398;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363398);
                                                                        if (textView2 != null) {
                                                                            i = 2131363399;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363399)) != null) {
                                                                                i = 2131363400;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363400);
                                                                                if (textView3 != null) {
                                                                                    i = 2131363407;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363407)) != null) {
                                                                                        i = 2131363487;
                                                                                        // The two markers are looked up as plain Views, with
                                                                                        // no cast, and both are passed to the binding.
                                                                                        View markerView = ViewBindings.findChildViewById(inflate, 2131363487);
                                                                                        if (markerView != null) {
                                                                                            i = 2131363488;
                                                                                            View markerView2 = ViewBindings.findChildViewById(inflate, 2131363488);
                                                                                            if (markerView2 != null) {
                                                                                                // Unlike in the arrange screen's binding, the root
                                                                                                // ConstraintLayout is the first argument here.
                                                                                                return new PelroLinControlsBinding((ConstraintLayout) inflate, frameLayout, buttonLayout, textView, frameLayout2, frameLayout3, recyclerView, seekBar, seekBar2, textView2, textView3, markerView, markerView2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initConfig(Bundle savedInstanceState) {
        super.initConfig(savedInstanceState);

        // Runs right after super.initConfig and before the view model or any view content is
        // touched.
        applyWindowStyle(2131099730, true, false);

        PelroLinViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // videoIntent stays null when there is no Intent or it lacks "EXTRA_VIDEO";
        // Intrinsics.checkNotNull is called on it before any use.
        Video videoIntent = null;
        if (intent != null) {
            videoIntent = (Video) intent.getParcelableExtra("EXTRA_VIDEO");
        }
        // Throws a NullPointerException when there is no Intent or no "EXTRA_VIDEO", so every
        // later line can dereference videoIntent.
        Intrinsics.checkNotNull(videoIntent);
        viewModel.video = videoIntent;
        // Integer division drops the remainder: a duration of 65400 gives a maxDuration of 65.
        viewModel.maxDuration = videoIntent.getDuration() / 1000;

        // The adapter must exist before setAdapter below; PelroLinLambda with 0 is handed to
        // it at construction.
        this.adapter =
                new SongAudioStickerAdapter(
                        new PelroLinLambda(this, 0));
        // The adapter must exist before setAdapter; PelroLinLambda with index 0 is passed to the
        // adapter when it is built.
        PelroLinControlsBinding pelroLinControlsBinding = (PelroLinControlsBinding) getBinding();

        // After this, the start and end labels are filled from the view model's startTime and
        // endTime through String.valueOf; they show the values as they are at this moment.
        pelroLinControlsBinding.recyclerView.setAdapter(this.adapter);

        ((PelroLinControlsBinding) getBinding()).txtStart.setText(
                getString(2131952009, String.valueOf(getViewModel().startTime)));
        ((PelroLinControlsBinding) getBinding()).txtEnd.setText(
                getString(2131952007, String.valueOf(getViewModel().endTime)));

        // Only on first creation; after recreation the FragmentManager restores the fragment it
        // already holds, so adding it again would put a second preview in the container.
        if (savedInstanceState == null) {
            Video video = getViewModel().video;
            if (video == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("video");
                throw null;
            }
            VideoPreviewFragment videoPreviewFragment = new VideoPreviewFragment();
            // The video goes in as the pair ("arg_video", video), and the fragment's arguments are
            // whatever b_2.c returns for that pair.
            videoPreviewFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_video", video)));

            // The container ID is read from the binding's containerView at this point, so the
            // binding must already be built.
            F_2.P(this, videoPreviewFragment, ((PelroLinControlsBinding) getBinding()).containerView.getId(), false);
        }
    }

    /**
     * The listeners are told apart only by the int: TrimSeekBarListener 0 for the first seek bar
     * and 1 for the second, PelroLinClickListener 0 for textAction and 1 for buttonLayout.
     */
    @Override
    public final void initListeners() {
        ((PelroLinControlsBinding) getBinding()).firstSeekBar.setOnSeekBarChangeListener(new TrimSeekBarListener(this, 0));
        ((PelroLinControlsBinding) getBinding()).secondSeekBar.setOnSeekBarChangeListener(new TrimSeekBarListener(this, 1));
        ((PelroLinControlsBinding) getBinding()).textAction.setOnClickListener(new PelroLinClickListener(this, 0));
        ((PelroLinControlsBinding) getBinding()).buttonLayout.setOnClickListener(new PelroLinClickListener(this, 1));
    }

    /**
     * Because this Activity is the owner, selectedFormat changes reach the observer only while the
     * Activity is at least STARTED, and the observer is removed when the Activity is destroyed.
     */
    @Override
    public final void setupData() {
        // The observer is registered with this Activity as its first argument and wraps
        // PelroLinLambda with 1.
        getViewModel().selectedFormat.observe(this, new ObserverWrapper(1, new PelroLinLambda(this, 1)));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever w4.b_2.T gives for this Activity and the factory the superclass would
        // have used.
        return  w4.b_2.T(this , super.getDefaultViewModelProviderFactory());

    }

    @Override
    public final void onPause() {
        // The superclass pause runs first.
        super.onPause();
        // Reading the field once into a local means the null check and the pause call act on the
        // same object.
        AdViewParentAdapter videoView = player;
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public final PelroLinControlsBinding getBinding() {
        // Narrows the return type, so callers get a PelroLinControlsBinding from the superclass
        // binding; the cast throws ClassCastException if that binding is of any other type.
        return (PelroLinControlsBinding) super.getBinding();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object p() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // The manager is built at most once, but generatedComponent() is asked again on every
        // call.
        return componentManager.generatedComponent();
    }
}
