/*
 * Shows the songs of one group: a title, a song list and a confirm control. initView branches on
 * the Tag stored under "arg_tag". With a tag, it hands the tag id to GroupItemLoadLambda in
 * GroupViewModel's scope, titles the screen with the tag and shows a SongAdapter. Without one, it
 * defers to GroupFragmentInitCoroutine, which shows a SoundAdapter instead. SelectMusicViewModel
 * and GroupViewModel are both resolved lazily, and observeData routes their LiveData to
 * MusicFragmentCallback branches 2 to 8, while branches 0 and 1 serve the two adapters.
 */
package app.music.callbacks;

import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import app.actions.ActionClickListener;
import app.actions.UiActionLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import T9.z_2;

import app.imagepreview.ViewModelOwnerSupplier;

import app.rewarddialog.DefaultFactoryLambda;
import app.rewarddialog.FactoryLambda;
import app.rewarddialog.ViewModelStoreLambda;

import app.music.GroupItemLoadLambda;

import app.adapter.SoundAdapter;

import app.audio.select.ObserverWrapper;

import app.ui.binding.GroupFragmentBinding;


import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.Tag;

/**
 * The compat Hilt base casts the instance to GroupFragment when it attaches, so this is the
 * subclass that base is built for.
 */
public final class GroupFragment extends HiltFragmentBaseCompat<GroupFragmentBinding> {

    /**
     * Nothing is created until getSelectMusicViewModel first calls getValue; the three
     * ViewModelOwnerSupplier instances, told apart by branch numbers 22 to 24, are handed to d_2.q
     * along with the class.
     */
    public final ViewModelLazy selectMusicViewModel = d_2.q(this, Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class),
            new ViewModelOwnerSupplier(22, this),
            new ViewModelOwnerSupplier(23, this),
            new ViewModelOwnerSupplier(24, this));

    /**
     * Assigned in the constructor rather than inline, because its store, extras and factory
     * lambdas all share one ownerLazy built there.
     */
    public final ViewModelLazy groupViewModel;

    /**
     * Assigned by GroupFragmentInitCoroutine on the no-tag path; the tag path in initView uses
     * songAdapter instead.
     */
    public SoundAdapter groupAdapter;

    /**
     * initView assigns this only on the tag path.
     */
    public SongAdapter songAdapter;

    public GroupFragment() {
        ViewModelOwnerSupplier ownerSupplier = new ViewModelOwnerSupplier(25, this);
        // LazyThreadSafetyMode.NONE skips locking, so ownerLazy assumes it is read from one
        // thread. The one ownerLazy feeds both ViewModelStoreLambda branches and the
        // DefaultFactoryLambda, so store and factory come from the same owner, resolved once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda(ownerSupplier, 14));
        groupViewModel = d_2.q(this, Reflection.getOrCreateKotlinClass(GroupViewModel.class),
                new ViewModelStoreLambda(ownerLazy, 26),
                new ViewModelStoreLambda(ownerLazy, 27),
                new DefaultFactoryLambda(this, ownerLazy, 13));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // is detached. Before each lookup, missingId is set to the id about to be checked, so when
        // a lookup fails the exception names exactly that id. The binding keeps only the frame,
        // the layout at 2131362616, the recycler and the title; the other five lookups only prove
        // those views exist. The root cast requires a ConstraintLayout.
        View view = getLayoutInflater().inflate(2131558592, null, false);
        int missingId = 2131362065;
        FrameLayout confirmButton = (FrameLayout) ViewBindings.findChildViewById(view, 2131362065);
        if (confirmButton != null) {
            missingId = 2131362124;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362124) != null) {
                missingId = 2131362607;
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362607) != null) {
                    missingId = 2131362614;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362614) != null) {
                        missingId = 2131362616;
                        LinearLayoutCompat layoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362616);
                        if (layoutCompat != null) {
                            missingId = 2131362617;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362617) != null) {
                                missingId = 2131362620;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362620) != null) {
                                    missingId = 2131362621;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362621) != null) {
                                        missingId = 2131363043;
                                        RecyclerView songRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131363043);
                                        if (songRecycler != null) {
                                            missingId = 2131363445;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363445);
                                            if (titleText != null) {
                                                return new GroupFragmentBinding((ConstraintLayout) view, confirmButton,
                                                        layoutCompat, songRecycler, titleText);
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
        // Reached as soon as any lookup returns null; getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initView(view, bundle);
        // load() runs on both paths, before the arguments are checked.
        getGroupViewModel().load();
        Bundle arguments = getArguments();
        // A missing bundle and a missing key both yield null here, and both lead to the no-tag
        // branch.
        Tag tag = arguments != null ? (Tag) arguments.getParcelable("arg_tag") : null;
        if (tag != null) {
            GroupViewModel groupViewModel = getGroupViewModel();
            int id = tag.getId();
            // The tag id is wrapped in GroupItemLoadLambda and passed to z_2.m together with the
            // view model's scope.
            z_2.m(ViewModelKt.getViewModelScope(groupViewModel), null, new GroupItemLoadLambda(groupViewModel, id, null), 3);
            ((GroupFragmentBinding) getBinding()).titleText.setText(tag.getTitle());
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // MusicFragmentCallback branch 0 and UiActionLambda branch 8 become the adapter's two
            // callbacks; requireContext throws if the fragment is not attached.
            MusicFragmentCallback musicFragmentCallback = new MusicFragmentCallback(this, 0);
            UiActionLambda uiActionLambda = new UiActionLambda(this, 8);
            this.songAdapter = new SongAdapter(requireContext, musicFragmentCallback, uiActionLambda);
            ((GroupFragmentBinding) getBinding()).songRecycler.setAdapter(this.songAdapter);
        } else {
            // launchWhenCreated holds the coroutine until the lifecycle reaches at least CREATED,
            // and suspends it while the lifecycle is below that state.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new GroupFragmentInitCoroutine(this, null));
        }
    }

    /**
     * ActionClickListener branch 11 handles taps on the confirm frame.
     */
    @Override
    public final void setupListeners() {
        ((GroupFragmentBinding) getBinding()).confirmButton.setOnClickListener(new ActionClickListener(this, 11));
    }

    @Override
    public final void observeData() {
        // Each observer uses this fragment as its lifecycle owner, so values are delivered only
        // while it is started and observers are dropped when it is destroyed. Each stream gets its
        // own MusicFragmentCallback branch, wrapped in ObserverWrapper branch 7: branches 2 to 5
        // take the four SelectMusicViewModel streams, and 6 to 8 take the three GroupViewModel
        // streams.
        LiveData selectedCount = getSelectMusicViewModel().selectedCount;
        MusicFragmentCallback musicFragmentCallback = new MusicFragmentCallback(this, 2);
        selectedCount.observe(this, new ObserverWrapper(7, musicFragmentCallback));
        LiveData folderAudios = getSelectMusicViewModel().folderAudios;
        MusicFragmentCallback musicFragmentCallback2 = new MusicFragmentCallback(this, 3);
        folderAudios.observe(this, new ObserverWrapper(7, musicFragmentCallback2));
        LiveData folders = getSelectMusicViewModel().folders;
        MusicFragmentCallback musicFragmentCallback3 = new MusicFragmentCallback(this, 4);
        folders.observe(this, new ObserverWrapper(7, musicFragmentCallback3));
        LiveData mediaList = getSelectMusicViewModel().mediaList;
        MusicFragmentCallback musicFragmentCallback4 = new MusicFragmentCallback(this, 5);
        mediaList.observe(this, new ObserverWrapper(7, musicFragmentCallback4));
        LiveData searchResult = getGroupViewModel().searchResult;
        MusicFragmentCallback musicFragmentCallback5 = new MusicFragmentCallback(this, 6);
        searchResult.observe(this, new ObserverWrapper(7, musicFragmentCallback5));
        LiveData loading2 = getGroupViewModel().loading2;
        MusicFragmentCallback musicFragmentCallback6 = new MusicFragmentCallback(this, 7);
        loading2.observe(this, new ObserverWrapper(7, musicFragmentCallback6));
        LiveData groups = getGroupViewModel().groups;
        MusicFragmentCallback musicFragmentCallback7 = new MusicFragmentCallback(this, 8);
        groups.observe(this, new ObserverWrapper(7, musicFragmentCallback7));
    }

    /** The same view model under the name the song-row handler (UiActionLambda) calls. */
    public final SelectMusicViewModel getViewModel() {
        return getSelectMusicViewModel();
    }

    public final SelectMusicViewModel getSelectMusicViewModel() {
        // On its first call getValue builds the view model; after that it returns the cached
        // instance.
        return (SelectMusicViewModel)selectMusicViewModel.getValue();
    }

    public final GroupViewModel getGroupViewModel() {
        // The first call also resolves the ownerLazy built in the constructor.
        return (GroupViewModel)groupViewModel.getValue();
    }
}
