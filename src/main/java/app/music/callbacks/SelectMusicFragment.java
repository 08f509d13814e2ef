/*
 * Presents the music picker: a tag list in groupRecycler and a song list in songRecycler, both fed
 * by one SelectMusicViewModel. initView builds a TagAdapter and a SongAdapter on MusicListCallback
 * branches 0 and 1, observeData routes nine LiveData streams to branches 2 to 10, and
 * setupListeners wires the confirm text. onResume clears the song selection unless the Playable in
 * folders is an OnlineSong still in the list. An EventBus handler re-sets the song list from
 * onlineSongsResult when a download completes.
 */
package app.music.callbacks;

import androidx.viewbinding.ViewBindings;
import app.actions.ActionClickListener;
import app.actions.UiActionLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import app.imagepreview.ViewModelOwnerSupplier;

import app.ui.binding.SelectMusicBinding;


import androidx.viewbinding.ViewBinding;

import app.media3.TrackType;

import app.media.adapter.TagAdapter;

import app.audio.select.ObserverWrapper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.Playable;

import app.events.SessionDownloadCompletedEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HiltFragmentBase casts the instance to SelectMusicFragment during injection, so this is the
 * subclass that base requires.
 */
public final class SelectMusicFragment extends HiltFragmentBase<SelectMusicBinding> {

    /**
     * Created on the first getValue through d_2.q, with ViewModelOwnerSupplier branches 19 to 21
     * passed alongside the class.
     */
    public final ViewModelLazy viewModel = d_2.q(this, Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class),
            new ViewModelOwnerSupplier(19, this),
            new ViewModelOwnerSupplier(20, this),
            new ViewModelOwnerSupplier(21, this));

    /**
     * Assigned in initView, before it is set on groupRecycler.
     */
    public TagAdapter groupMusicAdapter;

    /**
     * Assigned in initView; onResume and the download handler throw
     * UninitializedPropertyAccessException if they run before that.
     */
    public SongAdapter songAdapter;

    @Override
    public final ViewBinding inflateBinding() {
        // Before each lookup, missingId is set to the id about to be checked, so a failed lookup
        // is named exactly. Ten lookups run; the two AppCompatTextView checks only prove those
        // views exist, and the other eight views go into the binding with the ConstraintLayout
        // root.
        View view = getLayoutInflater().inflate(2131558587, null, false);
        int missingId = 2131362124;
        // Here the confirm control is a TextView found under 2131362124; GroupFragment only checks
        // that id for presence and uses a FrameLayout as its confirm control.
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, 2131362124);
        if (confirmButton != null) {
            missingId = 2131362607;
            LinearLayoutCompat layoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362607);
            if (layoutCompat != null) {
                missingId = 2131362616;
                LinearLayoutCompat secondLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362616);
                if (secondLayoutCompat != null) {
                    missingId = 2131362617;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362617);
                    if (linearLayout != null) {
                        missingId = 2131362620;
                        LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362620);
                        if (secondLinearLayout != null) {
                            missingId = 2131362621;
                            LinearLayoutCompat thirdLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362621);
                            if (thirdLayoutCompat != null) {
                                missingId = 2131363041;
                                RecyclerView songRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131363041);
                                if (songRecycler != null) {
                                    missingId = 2131363103;
                                    RecyclerView groupRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131363103);
                                    if (groupRecycler != null) {
                                        missingId = 2131363377;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363377) != null) {
                                            missingId = 2131363408;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363408) != null) {
                                                return new SelectMusicBinding((ConstraintLayout) view, confirmButton,
                                                        layoutCompat, secondLayoutCompat, linearLayout,
                                                        secondLinearLayout, thirdLayoutCompat, songRecycler,
                                                        groupRecycler);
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
        // Reached when any lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When folders holds null, onResume leaves the adapter as it is.
        Playable playable = (Playable) getSelectMusicViewModel().folders.getValue();
        if (playable != null) {
            SongAdapter songAdapter = this.songAdapter;
            Object match = null;
            // The Kotlin lateinit check: calling onResume before initView has assigned songAdapter
            // throws here.
            if (songAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("songAdapter");
                throw null;
            }
            // Clears the selection unless the current online song is still in the list.
            if (playable instanceof OnlineSong) {
                // Each item is cast to OnlineSong and compared with areEqual, that is with equals,
                // so an equal copy counts as present. For example, with items [A, B] and playable
                // equal to B, match is B and nothing changes; with playable C, match stays null
                // and the selection is cleared.
                for (Object item : songAdapter.items) {
                    if (Intrinsics.areEqual(playable, (OnlineSong) item)) {
                        match = item;
                        break;
                    }
                }
                if (match == null) {
                    // -1 marks no selected row; SongItemClickListener compares selectedIndex with
                    // the tapped position, so after this, a tap on any row reaches onPreviewClick.
                    songAdapter.selectedIndex = -1;
                    songAdapter.isPlaying = false;
                    songAdapter.notifyDataSetChanged();
                }
                // Returning here means the unconditional clear below runs only for a Playable that
                // is not an OnlineSong.
                return;
            }
            // A non-null Playable that is not an OnlineSong always clears the selection and
            // playing flag.
            songAdapter.selectedIndex = -1;
            songAdapter.isPlaying = false;
            songAdapter.notifyDataSetChanged();
        }
    }

    /**
     * EventBus delivers this on the main thread, and only while this object is registered with the
     * bus, so the adapter can be updated directly. A null onlineSongsResult leaves the list
     * unchanged; otherwise the current list is set again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSessionDownloadCompletedEvent(SessionDownloadCompletedEvent sessionDownloadCompletedEvent) {
        Intrinsics.checkNotNullParameter(sessionDownloadCompletedEvent, "event");
        List list = (List) getSelectMusicViewModel().onlineSongsResult.getValue();
        if (list != null) {
            SongAdapter songAdapter = this.songAdapter;
            if (songAdapter != null) {
                songAdapter.setItems(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("songAdapter");
                throw null;
            }
        }
    }

    @Override
    public final void initView(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initView(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The tag list is built with TrackType.TYPE_MUSIC and MusicListCallback branch 0;
        // requireContext throws if the fragment is not attached.
        this.groupMusicAdapter = new TagAdapter(requireContext, TrackType.TYPE_MUSIC, new MusicListCallback(this, 0));
        RecyclerView recyclerView = ((SelectMusicBinding) getBinding()).groupRecycler;
        TagAdapter tagAdapter = this.groupMusicAdapter;
        if (tagAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupMusicAdapter");
            throw null;
        }
        recyclerView.setAdapter(tagAdapter);
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        // Song rows get MusicListCallback branch 1 and UiActionLambda branch 7 as the adapter's
        // two callbacks.
        this.songAdapter = new SongAdapter(requireContext2, new MusicListCallback(this, 1), new UiActionLambda(this, 7));
        RecyclerView recyclerView2 = ((SelectMusicBinding) getBinding()).songRecycler;
        SongAdapter songAdapter = this.songAdapter;
        if (songAdapter != null) {
            recyclerView2.setAdapter(songAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("songAdapter");
            throw null;
        }
    }

    /** Takes EventBus events (finished downloads) while its view exists. */
    @Override
    public final boolean isAdsEnabled() {
        return true;
    }

    /** The same view model under the name the song-row handler (UiActionLambda) calls. */
    public final SelectMusicViewModel getViewModel() {
        return getSelectMusicViewModel();
    }

    public final SelectMusicViewModel getSelectMusicViewModel() {
        // On the first call getValue builds the view model; after that it returns the cached
        // instance.
        return (SelectMusicViewModel) viewModel.getValue();
    }

    @Override
    public final void observeData() {
        // Every observer uses the fragment as its lifecycle owner and ObserverWrapper branch 6,
        // with its own MusicListCallback branch from 2 to 10 in the order listed. The folders
        // value observed here is also the one onResume reads directly.
        LiveData folders = getSelectMusicViewModel().folders;
        MusicListCallback musicListCallback = new MusicListCallback(this, 2);
        folders.observe(this, new ObserverWrapper(6, musicListCallback));
        LiveData networkStatus = getSelectMusicViewModel().networkStatus;
        MusicListCallback musicListCallback2 = new MusicListCallback(this, 3);
        networkStatus.observe(this, new ObserverWrapper(6, musicListCallback2));
        LiveData folderAudios = getSelectMusicViewModel().folderAudios;
        MusicListCallback musicListCallback3 = new MusicListCallback(this, 4);
        folderAudios.observe(this, new ObserverWrapper(6, musicListCallback3));
        LiveData selectedCount = getSelectMusicViewModel().selectedCount;
        MusicListCallback musicListCallback4 = new MusicListCallback(this, 5);
        selectedCount.observe(this, new ObserverWrapper(6, musicListCallback4));
        LiveData loadingState = getSelectMusicViewModel().loadingState;
        MusicListCallback musicListCallback5 = new MusicListCallback(this, 6);
        loadingState.observe(this, new ObserverWrapper(6, musicListCallback5));
        LiveData mediaList = getSelectMusicViewModel().mediaList;
        MusicListCallback musicListCallback6 = new MusicListCallback(this, 7);
        mediaList.observe(this, new ObserverWrapper(6, musicListCallback6));
        LiveData downloadState = getSelectMusicViewModel().downloadState;
        MusicListCallback musicListCallback7 = new MusicListCallback(this, 8);
        downloadState.observe(this, new ObserverWrapper(6, musicListCallback7));
        LiveData categories = getSelectMusicViewModel().categories;
        MusicListCallback musicListCallback8 = new MusicListCallback(this, 9);
        categories.observe(this, new ObserverWrapper(6, musicListCallback8));
        // The download-event handler also reads this stream's current value, outside the observer.
        LiveData onlineSongsResult = getSelectMusicViewModel().onlineSongsResult;
        MusicListCallback musicListCallback9 = new MusicListCallback(this, 10);
        onlineSongsResult.observe(this, new ObserverWrapper(6, musicListCallback9));
    }

    /**
     * ActionClickListener branch 10 handles taps on the confirm text.
     */
    @Override
    public final void setupListeners() {
        ((SelectMusicBinding) getBinding()).confirmButton.setOnClickListener(new ActionClickListener(this, 10));
    }
}
