/*
 * Screen that lists audio folders and then the audio files of the chosen folder, so they can be
 * previewed or selected. createBinding inflates the layout and checks every required view;
 * setupViews creates the folder and audio adapters with SelectMusicCallbacks and hands the audio
 * adapter the view model's selectFor and the injected player; observeViewModel routes view model
 * and player LiveData to further SelectMusicCallbacks kinds. exoPlayer is assigned during attach
 * by HiltFragmentBaseD.injectIfNeeded and must be set before setupViews and observeViewModel run.
 */
package solnelor;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionClickListener;
import app.audio.select.ObserverWrapper;
import app.audio2.AudioFolderAdapter;
import app.audio2.SolneLorAdapter;
import app.player2.MediaPlaybackController;
import app.runtime.ClassReferences;
import app.runtime.NullChecks;
import app.ui.binding.SelectMusicBinding;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;

public final class SelectMusicFragment2 extends HiltFragmentBaseD<SelectMusicBinding> {
    /**
     * Assigned in setupViews; SelectMusicCallbacks kind 5 fails if a non-empty folder list arrives
     * while it is still null.
     */
    public AudioFolderAdapter folderAdapter;
    /**
     * Null until setupViews; the callbacks and onPause check for null before using it.
     */
    public SolneLorAdapter audioAdapter;
    /**
     * Set by HiltFragmentBaseD.injectIfNeeded; setupViews and observeViewModel call
     * NullChecks.failUninitialized if it is still null.
     */
    public MediaPlaybackController exoPlayer;
    /**
     * getViewModel reads this on each call; ViewModelLazy creates the SelectMusicViewModel on
     * first access and returns the cached instance afterwards.
     */
    public final ViewModelLazy viewModelLazy;

    public SelectMusicFragment2() {
        this.viewModelLazy = d_2.q(this, ClassReferences.classOf(SelectMusicViewModel.class), new FragmentSupplier(14, this), new FragmentSupplier(15, this), new FragmentSupplier(16, this));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View inflate = getLayoutInflater().inflate(2131558590, null, false);
        // i always holds the id of the view being looked up, so the exception names the first
        // missing view; if rvFolders is absent, i is R.id.rvFolders when the lookup fails.
        int i = R.id.layoutFolderName;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChild(inflate, R.id.layoutFolderName);
        if (linearLayoutCompat != null) {
            i = R.id.layoutHeader;
            // layoutHeader must exist but is not passed to the binding.
            if (((ConstraintLayout) ViewFinder.findChild(inflate, R.id.layoutHeader)) != null) {
                i = R.id.layoutNoAudio;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.findChild(inflate, R.id.layoutNoAudio);
                if (linearLayoutCompat2 != null) {
                    i = R.id.layoutNoFolder;
                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewFinder.findChild(inflate, R.id.layoutNoFolder);
                    if (linearLayoutCompat3 != null) {
                        i = R.id.layoutPreviousFolder;
                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewFinder.findChild(inflate, R.id.layoutPreviousFolder);
                        if (linearLayoutCompat4 != null) {
                            i = R.id.loadingProgressBar;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(inflate, R.id.loadingProgressBar);
                            if (progressBar != null) {
                                i = R.id.rcvListMusic;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(inflate, R.id.rcvListMusic);
                                if (recyclerView != null) {
                                    i = R.id.rvFolders;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChild(inflate, R.id.rvFolders);
                                    if (recyclerView2 != null) {
                                        i = R.id.tvFolderName;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChild(inflate, R.id.tvFolderName);
                                        if (appCompatTextView != null) {
                                            return new SelectMusicBinding((ConstraintLayout) inflate, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, progressBar, recyclerView, recyclerView2, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        SolneLorAdapter solneLorAdapter;
        super.onPause();
        // The selection is cleared on every pause, and skipped when setupViews has not yet created
        // the adapter.
        if ((solneLorAdapter = this.audioAdapter) != null) {
            solneLorAdapter.clearSelection();
        }
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        NullChecks.requireParameter(view, "view");
        super.setupViews(view, bundle);
        // A picked folder goes to kind 3, which loads its audios into audioAdapter and switches
        // the layouts.
        this.folderAdapter = new AudioFolderAdapter(new SelectMusicCallbacks(this, 3));
        RecyclerView recyclerView = ((SelectMusicBinding) requireBinding()).rvFolders;
        AudioFolderAdapter audioFolderAdapter = this.folderAdapter;
        if (audioFolderAdapter == null) {
            NullChecks.failUninitialized("audioFolderAdapter");
            throw null;
        }
        recyclerView.setAdapter(audioFolderAdapter);
        // Kinds 0, 1 and 2 handle a row tap, the info action and removal of a selected audio.
        this.audioAdapter = new SolneLorAdapter(new SelectMusicCallbacks(this, 0), new SelectMusicCallbacks(this, 1), new SelectMusicCallbacks(this, 2));
        SolneLorAdapter solneLorAdapter = this.audioAdapter;
        SelectMusicViewModel viewModel = getViewModel();
        MediaPlaybackController mediaPlaybackController = this.exoPlayer;
        if (mediaPlaybackController == null) {
            NullChecks.failUninitialized("exoPlayer");
            throw null;
        }
        // Both are assigned before the adapter is attached to rcvListMusic.
        solneLorAdapter.type = viewModel.selectFor;
        solneLorAdapter.player = mediaPlaybackController;
        ((SelectMusicBinding) requireBinding()).rcvListMusic.setAdapter(this.audioAdapter);
    }

    @Override
    public final void setListeners() {
        ((SelectMusicBinding) requireBinding()).layoutPreviousFolder.setOnClickListener(new ActionClickListener(this, 14));
    }

    @Override
    public final void observeViewModel() {
        LiveData folderAudios = getViewModel().folderAudios;
        SelectMusicCallbacks selectMusicCallbacks = new SelectMusicCallbacks(this, 4);
        // Observers owned by the fragment stay registered until it is destroyed, unlike
        // audioProgress below, which is tied to the view lifecycle.
        folderAudios.observe(this, new ObserverWrapper(14, selectMusicCallbacks));
        LiveData audioProgress = getViewModel().audioProgress;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SelectMusicCallbacks selectMusicCallbacks2 = new SelectMusicCallbacks(this, 5);
        // Kind 5 needs folderAdapter for a non-empty list, so this registration relies on
        // setupViews having run.
        audioProgress.observe(viewLifecycleOwner, new ObserverWrapper(14, selectMusicCallbacks2));
        MediaPlaybackController mediaPlaybackController = this.exoPlayer;
        if (mediaPlaybackController == null) {
            NullChecks.failUninitialized("exoPlayer");
            throw null;
        }
        LiveData stateLiveData = mediaPlaybackController.stateLiveData;
        SelectMusicCallbacks selectMusicCallbacks3 = new SelectMusicCallbacks(this, 6);
        // Player state comes from exoPlayer itself, not the view model; kind 6 clears the
        // selection on PAUSE.
        stateLiveData.observe(this, new ObserverWrapper(14, selectMusicCallbacks3));
        LiveData selectionChanged = getViewModel().selectionChanged;
        SelectMusicCallbacks selectMusicCallbacks4 = new SelectMusicCallbacks(this, 7);
        selectionChanged.observe(this, new ObserverWrapper(14, selectMusicCallbacks4));
        LiveData selectedCount = getViewModel().selectedCount;
        SelectMusicCallbacks selectMusicCallbacks5 = new SelectMusicCallbacks(this, 8);
        // Kind 8 takes the default branch, which resets the playing row when the count reaches 0.
        selectedCount.observe(this, new ObserverWrapper(14, selectMusicCallbacks5));
    }

    public final SelectMusicViewModel getViewModel() {
        return (SelectMusicViewModel) this.viewModelLazy.getValue();
    }
}
