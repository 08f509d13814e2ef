/*
 * Screen that lists the artists from SelectMusicViewModel, built the same way as the album screen
 * but with its own layout. The adapter gets a type-0 ArtistHandler and the integer 4, and a type-1
 * ArtistHandler receives each emitted artist list. artistAdapter must be set in initView before
 * the artists LiveData emits a non-empty list, because that handler calls replaceItems on it.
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

import app.ui.binding.ArtistBinding;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;

import kotlin.jvm.internal.Reflection;

import app.media.InitLoggingFragment;

import app.audio.select.ObserverWrapper;

import androidx.lifecycle.ViewModelLazy;

public final class ArtistFragment extends InitLoggingFragment<ArtistBinding> {
    public MediaItemAdapter artistAdapter;
    /**
     * All three suppliers are FragmentSupplier. Indices 2, 3 and 4 call activityViewModelStore,
     * activityCreationExtras and activityViewModelFactory, in that order.
     */
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.d_2.q(this,
            Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class), new FragmentSupplier(2, this),
            new FragmentSupplier(3, this), new FragmentSupplier(4, this));

    @java.lang.Override()
    public final ViewBinding createBinding() {
        // Inflated without a parent. When the binding is built, the root is cast to
        // ConstraintLayout, so the layout root must be that type.
        View view = getLayoutInflater().inflate(2131558562, null, false);
        // Before each lookup, id moves to that child's ID, so a missing view is reported by the
        // step that failed. The steps run in order: no-data panel, progress bar, list.
        int id = 2131362619;
        LinearLayoutCompat layoutNoData = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362619);
        if (layoutNoData != null) {
            id = 2131362675;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362675);
            if (loadingProgressBar != null) {
                id = 2131363087;
                RecyclerView rvArtists = (RecyclerView) ViewBindings.findChildViewById(view, 2131363087);
                if (rvArtists != null) {
                    return new ArtistBinding((ConstraintLayout) view, layoutNoData, loadingProgressBar, rvArtists);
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
        // This must be assigned before any artist list arrives. The type-0 ArtistHandler turns
        // each AudioArtist it receives into a DetailAudio.
        this.artistAdapter = new MediaItemAdapter(new ArtistHandler(this, 0), 4);
        RecyclerView rvArtists = getBinding().rvArtists;
        MediaItemAdapter artistAdapter = this.artistAdapter;
        if (artistAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("artistAdapter");
        }
        rvArtists.setAdapter(artistAdapter);
    }

    @java.lang.Override()
    public final void observeData() {
        LiveData artists = ((SelectMusicViewModel) viewModelLazy.getValue()).artists;
        // Using the view lifecycle owner means emissions after the view is destroyed never reach
        // the binding.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ArtistHandler listObserver = new ArtistHandler(this, 1);
        // ObserverWrapper index 10 wraps the type-1 handler, which updates the progress bar, the
        // no-data panel, the list and the adapter for each artist list.
        artists.observe(viewLifecycleOwner, new ObserverWrapper(10, listObserver));
    }
}
