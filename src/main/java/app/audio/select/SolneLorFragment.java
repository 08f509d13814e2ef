/*
 * Fragment that shows an audio group list, built in one of three ways from the optional "arg_tag"
 * Tag argument. With no tag, or with a tag whose id is -1, it launches NoTagLoader or
 * DefaultGroupLoader on its lifecycle scope, and that loader fills groupAdapter. Any other id
 * loads that group's items through GroupViewModel and shows them in tagAdapter. The two view
 * models are resolved lazily on first access. observeViewModels binds six LiveData streams from
 * both models to SolneLorLambda handlers.
 */
package app.audio.select;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import videoeditor.preview.RatioAdapter;

import app.actions.ActionClickListener;
import app.actions.UiActionLambda;

import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;

import app.imagepreview.ViewModelOwnerSupplier;

import app.music.GroupItemLoadLambda;

import databinding.AudioSelectBinding;

import kotlin.jvm.internal.Reflection;

import lazyinit.LazyFactory;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.coroutine.start.CoroutineBuilders;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.Tag;

public final class SolneLorFragment extends HiltComponentFragment<AudioSelectBinding> {
    /**
     * Assigned only by the two loader coroutines; stays null on the tag-id path.
     */
    public SongAudioStickerAdapter groupAdapter;
    /**
     * The three ViewModelOwnerSupplier instances (1 to 3) are handed to the lazy builder; the
     * model is only created when getValue is first called.
     */
    public final ViewModelLazy selectViewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class),
            new ViewModelOwnerSupplier(1, this), new ViewModelOwnerSupplier(2, this), new ViewModelOwnerSupplier(3, this));
    public final ViewModelLazy groupViewModel;
    /**
     * Assigned only when the tag has an id other than -1; stays null on the loader paths.
     */
    public RatioAdapter tagAdapter;

    public SolneLorFragment() {
        ViewModelOwnerSupplier ownerSupplier = new ViewModelOwnerSupplier(4, this);
        // NONE means no locking, so the first read of this lazy must come from a single thread.
        // All three lambdas below share it, so they all see the same owner.
        Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(ownerSupplier, 11));
        this.groupViewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(GroupViewModel.class), new ViewModelStoreLambda(ownerProducer, 20), new ViewModelStoreLambda(ownerProducer, 21), new DefaultFactoryLambda(this, ownerProducer, 10));
    }

    /** The same view model under the name the song-row handler (UiActionLambda) calls. */
    public final SelectMusicViewModel getViewModel() {
        return getSelectMusicViewModel();
    }

    public final SelectMusicViewModel getSelectMusicViewModel() {
        return (SelectMusicViewModel) this.selectViewModel.getValue();
    }

    /**
     * Each call goes through the lazy's getValue, so the first call creates or fetches the model
     * and later calls return that same instance.
     */
    public final GroupViewModel getGroupViewModel() {
        return (GroupViewModel) this.groupViewModel.getValue();
    }

    // Binds the required child views; fails with the resource name of the first missing one.
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the view is not attached here.
        View view = getLayoutInflater().inflate(2131558591, null, false);
        // id always holds the view being checked, so a failed lookup throws with that view's
        // resource name. For example, if the recycler view lookup returns null, id already holds
        // its id when the throw runs.
        int id = 2131362065;
        FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362065);
        if (layout != null) {
            id = 2131362124;
            // Some views are only checked for presence. Of the found views, only layout, compat,
            // recyclerView and titleView go into the binding.
            if ((TextView) ViewBindings.findChildViewById(view, 2131362124) != null) {
                id = 2131362607;
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362607) != null) {
                    id = 2131362614;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362614) != null) {
                        id = 2131362616;
                        LinearLayoutCompat compat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362616);
                        if (compat != null) {
                            id = 2131362617;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362617) != null) {
                                id = 2131362620;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362620) != null) {
                                    id = 2131362621;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362621) != null) {
                                        id = 2131363041;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363041);
                                        if (recyclerView != null) {
                                            id = 2131363445;
                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363445);
                                            if (titleView != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root view must be one.
                                                return new AudioSelectBinding((ConstraintLayout) view, layout, compat, recyclerView, titleView);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        Tag song;
        super.initViews(view, savedInstanceState);
        // loadData runs before the argument check, so it is called on all three paths.
        getGroupViewModel().loadData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            song = (Tag) arguments.getParcelable("arg_tag");
        } else {
            song = null;
        }
        Tag tag = song;
        // Missing arguments and a missing tag both end up here. The null continuation is the usual
        // way to start a fresh coroutine body.
        if (tag == null) {
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new NoTagLoader(this, null));
            return;
        }
        // An id of -1 marks the default group and falls through to DefaultGroupLoader below.
        if (tag.getId() != -1) {
            GroupViewModel groupViewModel = getGroupViewModel();
            int id = tag.getId();
            // The item load runs in the view model's scope rather than the fragment's.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(groupViewModel), null, new GroupItemLoadLambda(groupViewModel, id, null), 3);
            getBinding().titleView.setText(tag.getTitle());
            // This path shows its list in tagAdapter, while the loader paths use groupAdapter, so
            // only one of the two fields is ever set.
            this.tagAdapter = new RatioAdapter(new SolneLorLambda(this, 0), new UiActionLambda(this, 3));
            getBinding().recyclerView.setAdapter(this.tagAdapter);
            return;
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new DefaultGroupLoader(this, null));
    }

    @Override
    public final void setClickListeners() {
        getBinding().actionView.setOnClickListener(new ActionClickListener(this, 6));
    }

    @Override
    public final void observeViewModels() {
        // Every stream is observed with this fragment as lifecycle owner, so LiveData stops
        // calling the handlers once the fragment is destroyed. The first three streams come from
        // SelectMusicViewModel and the last three from GroupViewModel.
        LiveData selectedCount = getSelectMusicViewModel().selectedCount;
        SolneLorLambda solneLorLambda = new SolneLorLambda(this, 3);
        // Each stream gets its own SolneLorLambda index, from 3 to 8, and every wrapper is
        // created with type 0.
        selectedCount.observe(this, new ObserverWrapper(0, solneLorLambda));
        LiveData folders = getSelectMusicViewModel().folders;
        SolneLorLambda solneLorLambda2 = new SolneLorLambda(this, 4);
        folders.observe(this, new ObserverWrapper(0, solneLorLambda2));
        LiveData mediaList = getSelectMusicViewModel().mediaList;
        SolneLorLambda solneLorLambda3 = new SolneLorLambda(this, 5);
        mediaList.observe(this, new ObserverWrapper(0, solneLorLambda3));
        LiveData searchResult = getGroupViewModel().searchResult;
        SolneLorLambda solneLorLambda4 = new SolneLorLambda(this, 6);
        searchResult.observe(this, new ObserverWrapper(0, solneLorLambda4));
        LiveData loading = getGroupViewModel().loading;
        SolneLorLambda solneLorLambda5 = new SolneLorLambda(this, 7);
        loading.observe(this, new ObserverWrapper(0, solneLorLambda5));
        LiveData groupState = getGroupViewModel().groupState;
        SolneLorLambda solneLorLambda6 = new SolneLorLambda(this, 8);
        groupState.observe(this, new ObserverWrapper(0, solneLorLambda6));
    }
}
