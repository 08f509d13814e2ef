/*
 * A sticker-editing page that lists the view model's image items in a RecyclerView and lets the
 * user add stickers, go back or confirm. setupViews builds the AudioListAdapter with three
 * QuaveRioCallback actions, attaches it, and opens the sticker picker sheet at once when there are
 * no items yet. observeData then ties three LiveData streams to further callbacks that refill the
 * adapter, set its trim limit and select an item. Both the view model and the hosting activity are
 * resolved lazily. onResult sets rendering on the view model, flags the activity's view model for
 * a first load and navigates back.
 */
package app.quaverio;

import kotlin.LazyKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.images.LazyProvider;
import app.media.InitLoggingFragment;
import app.player.AudioListAdapter;
import app.rewarddialog.ResultCallback;
import app.ui.binding.StickerSelectBinding;
import app.ui.sheet.BottomSheetBase;
import app.video.edit.StickerFragment;
import app.quaverio.handlers.LiveDataObserverWrapper;

import solnelor.FragmentSupplier;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;

public final class QuaveRioFragment extends InitLoggingFragment<QuaveRioBinding> implements ResultCallback {

    /**
     * Built by com.bumptech.glide.d_2.q from the view model class and three FragmentSupplier
     * values, numbered 27 to 29; getViewModel reads it.
     */
    public final ViewModelLazy viewModelLazy;
    public final Lazy activityLazy;
    /**
     * Null until setupViews runs; QuaveRioCallback and StickerClickListener both check for null
     * before using it.
     */
    public AudioListAdapter stickerAdapter;

    public QuaveRioFragment() {
        super();
        this.viewModelLazy = com.bumptech.glide.d_2.q(this,
                Reflection.getOrCreateKotlinClass(QuaveRioViewModel.class),
                new FragmentSupplier(27, this), new FragmentSupplier(28, this),
                new FragmentSupplier(29, this));
        this.activityLazy = LazyKt.lazy(new LazyProvider(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        return QuaveRioBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupViews(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Callbacks 0, 1 and 2 pass a sticker to the activity's onFloatingItemSelected,
        // addFloatingItem and selectFloatingItem, in that order.
        this.stickerAdapter = new AudioListAdapter(
                requireContext,
                new QuaveRioCallback(this, 0),
                new QuaveRioCallback(this, 1),
                new QuaveRioCallback(
                        this, 2));
        RecyclerView recyclerView = ((QuaveRioBinding) getBinding()).stickerRecycler;
        recyclerView.setAdapter(this.stickerAdapter);
        // With no image items yet, the picker sheet opens straight away under the
        // StickerSelectFragment tag in the child fragment manager.
        if (getViewModel().getImageItems().isEmpty()) {
            StickerFragment stickerFragment = new StickerFragment();
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            stickerFragment.show(childFragmentManager, "StickerSelectFragment");
        }
    }

    /**
     * StickerClickListener kinds 0, 1 and 2 open the sticker picker, go back and confirm, in that
     * order.
     */
    @Override
    public final void setClickListeners() {
        ((QuaveRioBinding) getBinding()).stickerButton.setOnClickListener(
                new StickerClickListener(this, 0));
        ((QuaveRioBinding) getBinding()).backButton.setOnClickListener(
                new StickerClickListener(this, 1));
        ((QuaveRioBinding) getBinding()).confirmButton.setOnClickListener(
                new StickerClickListener(this, 2));
    }

    @Override
    public final void observeData() {
        // Each observer is tied to this fragment's lifecycle; callback kinds 3, 4 and 5 refill the
        // adapter, set its trim limit and select an item.
        LiveData itemsLiveData = getViewModel().itemsLiveData;
        LiveDataObserverWrapper itemsObserver = new LiveDataObserverWrapper(2,
                new QuaveRioCallback(this, 3));
        itemsLiveData.observe(this, itemsObserver);
        LiveData duration = getViewModel().duration;
        LiveDataObserverWrapper durationObserver = new LiveDataObserverWrapper(2,
                new QuaveRioCallback(this, 4));
        duration.observe(this, durationObserver);
        LiveData message = getViewModel().messageLiveData;
        LiveDataObserverWrapper messageObserver = new LiveDataObserverWrapper(2,
                new QuaveRioCallback(this, 5));
        message.observe(this, messageObserver);
    }

    @Override
    public final void onResult(Object result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Once isRendering is set, a later confirm click in StickerClickListener skips the reward
        // dialog and goes straight back.
        getViewModel().isRendering = true;
        QuaveRioActivity activity = getEditorActivity();
        // These are the same two steps as the confirm path in StickerClickListener: flag the
        // activity's view model, then go back.
        activity.getViewModel().isFirstLoad = true;
        activity.goBack();
    }

    public final QuaveRioViewModel getViewModel() {
        return (QuaveRioViewModel) this.viewModelLazy.getValue();
    }

    public final QuaveRioActivity getEditorActivity() {
        // The cast throws ClassCastException if the lazy value is not a QuaveRioActivity.
        return (QuaveRioActivity) this.activityLazy.getValue();
    }
}
