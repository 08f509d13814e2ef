/*
 * Shows the audio list for selecting music, backed by the shared SelectMusicViewModel and a
 * SolneLorAdapter. initViews builds the adapter with AudioHandler cases 0 to 2 and attaches it to
 * the recycler view. observeViewModel then registers AudioHandler cases 3 to 7 on folderAudios,
 * searchResults, the playback controller's state, selectionChanged and selectedCount. onPause and
 * onResume throw if the adapter is unset, and exoPlayer and sharedPref must be set before the
 * methods that read them.
 */
package solnelor;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.audio2.SolneLorAdapter;
import app.media.NativeAdAdapter;
import app.ui.binding.SolneLorBinding;
import app.ui.binding.SwitchRootBinding;
import extensions.UiExtensions;
import app.audio.select.ObserverWrapper;
import app.player2.MediaPlaybackController;
import app.prefs.SharedPrefs;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SelectMusicFragment extends HiltFragmentBaseA<SolneLorBinding> {
    /**
     * Built in initViews; onPause and onResume throw if it is still unset.
     */
    public SolneLorAdapter audioAdapter;

    /**
     * Needed by initViews and observeViewModel; reading it unset throws.
     */
    public MediaPlaybackController exoPlayer;

    /**
     * Supplies the premium flag on each resume; reading it unset throws.
     */
    public SharedPrefs sharedPref;
    /**
     * Resolved once, on the first getViewModel call.
     */
    public final Lazy viewModelLazy = UiExtensions.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class), new FragmentSupplier(5, this), new FragmentSupplier(6, this), new FragmentSupplier(7, this));

    public final SelectMusicViewModel getViewModel() {
        return (SelectMusicViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.audio_select, null, false);
        // missingId tracks the view being looked up, so the final exception names the first absent
        // one, for example layout_no_data when that layout is missing.
        int missingId = R.id.layout_banner;
        View bannerView = ViewBindings.findChildViewById(rootView, R.id.layout_banner);
        if (bannerView != null) {
            // load_text is looked up inside the banner rather than the root, and its absence
            // throws at once with its own id.
            if (((TextView) ViewBindings.findChildViewById(bannerView, R.id.load_text)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(bannerView.getResources().getResourceName(R.id.load_text)));
            }
            LinearLayoutCompat bannerLayout = (LinearLayoutCompat) bannerView;
            // The banner and the loader are each wrapped in a SwitchRootBinding before the rest of
            // the checks.
            SwitchRootBinding bannerBinding = new SwitchRootBinding(bannerLayout, 0);
            missingId = R.id.layout_loader_audio;
            View loaderView = ViewBindings.findChildViewById(rootView, R.id.layout_loader_audio);
            if (loaderView != null) {
                SwitchRootBinding loaderBinding = new SwitchRootBinding((LinearLayoutCompat) loaderView, 1);
                missingId = R.id.layout_no_data;
                LinearLayoutCompat noDataLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layout_no_data);
                if (noDataLayout != null) {
                    missingId = R.id.ln_bottom;
                    // ln_bottom must be present but is not kept in the binding.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ln_bottom)) != null) {
                        missingId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                        if (recyclerView != null) {
                            return new SolneLorBinding((FrameLayout) rootView, bannerBinding, loaderBinding, noDataLayout, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onPause() {
        super.onPause();
        SolneLorAdapter solneLorAdapter = this.audioAdapter;
        if (solneLorAdapter != null) {
            // Pausing clears any selection highlight.
            solneLorAdapter.clearSelection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // SolneLorAdapter is used through its NativeAdAdapter type here, and it is given the
        // current premium flag on every resume.
        NativeAdAdapter nativeAdAdapter = this.audioAdapter;
        if (nativeAdAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
            throw null;
        }
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null) {
            nativeAdAdapter.refreshOnConnectivity(sharedPrefs.isPremium());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, bundle);
        // Cases 0 to 2 are the adapter's three item callbacks.
        SolneLorAdapter solneLorAdapter = new SolneLorAdapter(new AudioHandler(this, 0), new AudioHandler(this, 1), new AudioHandler(this, 2));
        this.audioAdapter = solneLorAdapter;
        SelectMusicViewModel viewModel = getViewModel();
        MediaPlaybackController mediaPlaybackController = this.exoPlayer;
        if (mediaPlaybackController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        // selectFor is copied at creation, so later changes do not reach the adapter; the shared
        // player goes in alongside it.
        solneLorAdapter.type = viewModel.selectFor;
        solneLorAdapter.player = mediaPlaybackController;
        RecyclerView recyclerView = ((SolneLorBinding) getBinding()).recyclerView;
        SolneLorAdapter currentAdapter = this.audioAdapter;
        if (currentAdapter != null) {
            // The adapter is attached only after its type and player are set.
            recyclerView.setAdapter(currentAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
            throw null;
        }
    }

    @Override
    public void observeViewModel() {
        // Cases 3 and 4 receive folder audio and search result updates.
        getViewModel().folderAudios.observe(this, new ObserverWrapper(11, new AudioHandler(this, 3)));
        getViewModel().searchResults.observe(this, new ObserverWrapper(11, new AudioHandler(this, 4)));
        MediaPlaybackController mediaPlaybackController = this.exoPlayer;
        if (mediaPlaybackController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        // exoPlayer is checked here too, so it must exist before observation starts.
        mediaPlaybackController.stateLiveData.observe(this, new ObserverWrapper(11, new AudioHandler(this, 5)));
        // Cases 6 and 7 follow selection changes and the selected count.
        getViewModel().selectionChanged.observe(this, new ObserverWrapper(11, new AudioHandler(this, 6)));
        getViewModel().selectedCount.observe(this, new ObserverWrapper(11, new AudioHandler(this, 7)));
    }
}
