/*
 * Lists songs through a SelectMusicAdapter and keeps that adapter in step with a
 * SelectMusicViewModel. createBinding inflates the layout, and initViews creates and attaches the
 * adapter. observeData forwards ten view-model fields to numbered callbacks. onResume, the
 * download-completed event and onResult then adjust the selection, reload data or start a preview.
 * Every method that reads songEffectAdapter relies on initViews having run first, and throws an
 * uninitialized-property exception if it has not.
 */
package app.music.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.actions.ActionClickListener;
import app.actions.UiActionLambda;
import app.audio.select.ObserverWrapper;
import app.events.SessionDownloadCompletedEvent;
import app.imagepreview.ViewModelOwnerSupplier;
import app.rewarddialog.ResultCallback;
import app.ui.binding.SelectMusicBinding;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.Playable;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SelectMusicFragment extends InjectableFragment<SelectMusicBinding> implements ResultCallback {
    /**
     * Assigned in initViews; reading it before then throws instead of returning null.
     */
    public SelectMusicAdapter songEffectAdapter;
    /**
     * Resolved on the first getViewModel call; the SelectMusicViewModel class and three
     * ViewModelOwnerSupplier instances of kinds 8, 9 and 10 are passed in.
     */
    public final Lazy viewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(SelectMusicViewModel.class),
            new ViewModelOwnerSupplier(8, this), new ViewModelOwnerSupplier(9, this), new ViewModelOwnerSupplier(10, this));

    /**
     * Inflates the layout without a parent, then looks up each required child in turn. id is
     * updated before every lookup, so when one lookup returns null the code drops out of the
     * nested ifs and the exception names that view. If the text view is found but the next lookup
     * fails, id holds the second ID and the message reports that resource's name.
     */
    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(2131558586, null, false);
        int id = 2131362124;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362124);
        if (textView != null) {
            id = 2131362607;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362607);
            if (linearLayoutCompat != null) {
                id = 2131362616;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362616);
                if (linearLayoutCompat2 != null) {
                    id = 2131362617;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362617);
                    if (linearLayout != null) {
                        id = 2131362620;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362620);
                        if (linearLayout2 != null) {
                            id = 2131362621;
                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131362621);
                            if (linearLayoutCompat3 != null) {
                                id = 2131363041;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363041);
                                if (recyclerView != null) {
                                    // The root is cast to ConstraintLayout, so a layout with any
                                    // other root type throws ClassCastException here.
                                    return new SelectMusicBinding((ConstraintLayout) inflate, textView, linearLayoutCompat, linearLayoutCompat2, linearLayout, linearLayout2, linearLayoutCompat3, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null current value leaves the adapter untouched, and any Playable that is not an
     * OnlineSong always clears the selection.
     */
    @Override
    public final void onResume() {
        Object match;
        super.onResume();
        Playable playable = (Playable) getViewModel().folders.getValue();
        if (playable != null) {
            SelectMusicAdapter selectMusicAdapter = this.songEffectAdapter;
            if (selectMusicAdapter != null) {
                boolean isOnlineSong = playable instanceof OnlineSong;
                if (isOnlineSong) {
                    // A linear search with Intrinsics.areEqual, which compares by equals and
                    // tolerates nulls; match ends as null when no item equals the playable.
                    Iterator iterator = selectMusicAdapter.items.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            match = iterator.next();
                            if (Intrinsics.areEqual(playable, match)) {
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    // The selection is only cleared when the online song is no longer listed.
                    if (match == null) {
                        selectMusicAdapter.selectedPosition = -1;
                        // Rebinds every row so each one sees the new selectedPosition of -1.
                        selectMusicAdapter.notifyDataSetChanged();
                    }
                } else {
                    selectMusicAdapter.selectedPosition = -1;
                    selectMusicAdapter.notifyDataSetChanged();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("songEffectAdapter");
                throw null;
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. It reloads the adapter with the latest
     * onlineSongsResult value and does nothing when that value is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSessionDownloadCompletedEvent(SessionDownloadCompletedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        List list = (List) getViewModel().onlineSongsResult.getValue();
        if (list != null) {
            SelectMusicAdapter selectMusicAdapter = this.songEffectAdapter;
            if (selectMusicAdapter != null) {
                selectMusicAdapter.replaceData(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("songEffectAdapter");
                throw null;
            }
        }
    }

    /**
     * super.initViews runs first. The adapter is then built with four callbacks,
     * SelectMusicCallback kinds 0, 1 and 2 and a UiActionLambda of kind 4, and attached to the
     * binding's RecyclerView.
     */
    @Override
    public final void initViews(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, bundle);
        this.songEffectAdapter = new SelectMusicAdapter(new SelectMusicCallback(this, 0), new SelectMusicCallback(this, 1), new SelectMusicCallback(this, 2), new UiActionLambda(this, 4));
        RecyclerView recyclerView = ((SelectMusicBinding) getBinding()).recyclerView;
        SelectMusicAdapter selectMusicAdapter = this.songEffectAdapter;
        if (selectMusicAdapter != null) {
            recyclerView.setAdapter(selectMusicAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("songEffectAdapter");
            throw null;
        }
    }

    /**
     * Taps on the binding's text view go to an ActionClickListener tagged 8.
     */
    @Override
    public final void setupClickListeners() {
        ((SelectMusicBinding) getBinding()).textView.setOnClickListener(new ActionClickListener(this, 8));
    }

    /**
     * Each field is observed with this fragment as lifecycle owner, through an ObserverWrapper of
     * kind 2. SelectMusicCallback kinds 3 to 11 handle the values, with lastPreview getting kind
     * 3.
     */
    @Override
    public final void observeData() {
        getViewModel().folders.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 4)));
        getViewModel().selectedCount.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 5)));
        getViewModel().networkStatus.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 6)));
        getViewModel().folderAudios.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 7)));
        getViewModel().busyState.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 8)));
        getViewModel().mediaList.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 9)));
        getViewModel().downloadState.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 10)));
        getViewModel().categories.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 11)));
        // Values are ignored here; onSessionDownloadCompletedEvent reads the current value
        // directly instead.
        getViewModel().onlineSongsResult.observe(this, new ObserverWrapper(2, ListDiscardFunction.INSTANCE));
        getViewModel().lastPreview.observe(this, new ObserverWrapper(2, new SelectMusicCallback(this, 3)));
    }

    /**
     * Only OnlineSong results start a preview through the view model, and other results are
     * ignored. A null result throws from the parameter check.
     */
    @Override
    public final void onResult(Object result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof OnlineSong) {
            getViewModel().playPreview((Playable) result);
        }
    }

    /**
     * The first call creates or fetches the view model through the Lazy, and later calls return
     * the same instance.
     */
    public final SelectMusicViewModel getViewModel() {
        return (SelectMusicViewModel) this.viewModel.getValue();
    }
}
