/*
 * Screen that lists the albums from SelectMusicViewModel. It inflates a layout holding a no-data
 * panel, a progress bar and a RecyclerView, and feeds the albums LiveData into a MediaItemAdapter.
 * AlbumListObserver is used in two roles: type 0 is given to the adapter, and type 1 receives each
 * emitted album list. initView must create albumAdapter before a non-empty list arrives, because
 * the type-1 observer calls replaceItems on it. Both roles reach back into this fragment's
 * binding, adapter and view-model lazy.
 */
package solnelor;

import app.media.adapter.MediaItemAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AlbumBinding;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;

import kotlin.jvm.internal.Reflection;

import app.media.InitLoggingFragment;

import app.audio.select.ObserverWrapper;

import producers.FragmentValueSupplier;

import androidx.lifecycle.ViewModelLazy;

public final class AlbumFragment extends InitLoggingFragment<AlbumBinding> {
    public MediaItemAdapter albumAdapter;
    /**
     * Both observers read the view model through this lazy. It is built from FragmentValueSupplier
     * index 29 and FragmentSupplier indices 0 and 1, which call activityCreationExtras and
     * activityViewModelFactory.
     */
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.d_2.q(this,
            Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class), new FragmentValueSupplier(29, this),
            new FragmentSupplier(0, this), new FragmentSupplier(1, this));

    @java.lang.Override()
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the result is a
        // detached root. Building the binding later casts this root to ConstraintLayout, so the
        // layout's root must be one.
        View view = getLayoutInflater().inflate(2131558560, null, false);
        // The lookups run in this order: no-data panel, progress bar, list. id is set before each
        // lookup, so when the chain stops early the error names the step that failed.
        int id = 2131362619;
        LinearLayoutCompat layoutNoData = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362619);
        if (layoutNoData != null) {
            id = 2131362675;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362675);
            if (loadingProgressBar != null) {
                id = 2131363087;
                RecyclerView rvArtists = (RecyclerView) ViewBindings.findChildViewById(view, 2131363087);
                if (rvArtists != null) {
                    return new AlbumBinding((ConstraintLayout) view, layoutNoData, loadingProgressBar, rvArtists);
                }
            }
        }
        // id holds the first child view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @java.lang.Override()
    public final void initView(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.initView(view, savedInstanceState);
        // The adapter gets a type-0 AlbumListObserver, which builds a DetailAudio from each
        // AudioAlbum it receives. This assignment must come before any non-empty albums emission,
        // since the type-1 observer calls albumAdapter.replaceItems.
        this.albumAdapter = new MediaItemAdapter(new AlbumListObserver(this, 0), 3);
        RecyclerView rvArtists = getBinding().rvArtists;
        MediaItemAdapter albumAdapter = this.albumAdapter;
        if (albumAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("albumAdapter");
        }
        rvArtists.setAdapter(albumAdapter);
    }

    @java.lang.Override()
    public final void observeData() {
        // Observing with the view lifecycle owner ties delivery to the view's lifetime. Updates
        // stop once the view is destroyed, so the observer never reaches a binding that is gone.
        LiveData albums = ((SelectMusicViewModel) viewModelLazy.getValue()).albums;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AlbumListObserver listObserver = new AlbumListObserver(this, 1);
        // The type-1 AlbumListObserver is wrapped in ObserverWrapper with index 9 before it is
        // registered. It updates the progress bar, the no-data panel, the list and the adapter for
        // each album list.
        albums.observe(viewLifecycleOwner, new ObserverWrapper(9, listObserver));
    }
}
