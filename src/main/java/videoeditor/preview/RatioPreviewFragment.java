/*
 * Screen for choosing an aspect ratio and a background for a preview. initViews builds both
 * adapters, preselects the rows that match the view model's previousRatio and cachedResult, and
 * attaches them to their lists. Each selection goes through SelectionCallback into the view model,
 * and the buttons go through ActionClickListener. A main-thread handler runs delayed work, which
 * onViewsDestroyed cancels. initViews and setListeners both read getBinding, so they must run
 * after the binding exists.
 */
package videoeditor.preview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.actions.OwnerSupplier;
import app.dispatch.SwitchRunnable;
import app.media.InitLoggingFragment;
import app.ui.binding.RatioPreviewBinding;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import videomodel.AspectRatio;
import videomodel.Ratio;

public final class RatioPreviewFragment
extends InitLoggingFragment<RatioPreviewBinding> {
    /**
     * Assigned in initViews just before attaching to the list. SelectionCallback reads
     * backgroundAdapter, which is safe because a row can only be clicked once the adapter is
     * attached.
     */
    public BackgroundAdapter backgroundAdapter;
    public RatioAdapter ratioAdapter;
    /**
     * The lazy creates or fetches the model on the first getViewModel call. Later calls return the
     * same instance.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(QuaveRioViewModel.class), new OwnerSupplier(4, this), new OwnerSupplier(5, this), new OwnerSupplier(6, this));
    /**
     * One main-looper Handler for this fragment's delayed posts, created on first access.
     */
    public final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    @Override
    public final ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(2131558570, null, false);
        // id is set before each lookup, so the exception names the first view that is missing.
        int id = 2131362073;
        FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, 2131362073);
        if (btnBack != null) {
            id = 2131362109;
            FrameLayout btnDone = (FrameLayout) ViewBindings.findChildViewById(view, 2131362109);
            if (btnDone != null) {
                id = 2131362147;
                FrameLayout btnInfo = (FrameLayout) ViewBindings.findChildViewById(view, 2131362147);
                if (btnInfo != null) {
                    id = 2131363089;
                    RecyclerView rvBackground = (RecyclerView) ViewBindings.findChildViewById(view, 2131363089);
                    if (rvBackground != null) {
                        id = 2131363097;
                        RecyclerView rvRatio = (RecyclerView) ViewBindings.findChildViewById(view, 2131363097);
                        if (rvRatio != null) {
                            return new RatioPreviewBinding((LinearLayout) view, btnBack, btnDone, btnInfo, rvBackground, rvRatio);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final QuaveRioViewModel getViewModel() {
        return (QuaveRioViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewsDestroyed() {
        ((Handler) this.mainHandler.getValue()).removeCallbacksAndMessages(null);
    }

    @Override
    public final void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        Context context = this.requireContext();
        RatioAdapter ratioAdapter = new RatioAdapter(context, new SelectionCallback(this, 0));
        AspectRatio ratioType = this.getViewModel().previousRatio;
        List items = ratioAdapter.items;
        // Linear search for the first item whose ratioType equals previousRatio by reference.
        // found is null when the loop ends without a match.
        Iterator iterator = ((Iterable) items).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((Ratio) found).ratioType != ratioType);
        // If previousRatio is RATIO_1_1, the match is the third item and selectedPosition becomes
        // 2. With no match it becomes 0.
        Ratio selectedRatio = (Ratio) found;
        // Falls back to the first ratio when the stored one is not in the list.
        ratioAdapter.selectedPosition = items.indexOf(selectedRatio == null ? (Ratio) items.get(0) : selectedRatio);
        ratioAdapter.notifyDataSetChanged();
        // Each adapter gets a SwitchRunnable, codes 8 and 9, posted 300 ms later on the main
        // handler with this fragment and that adapter. onViewsDestroyed drops both if the views
        // are destroyed first.
        Lazy handler = this.mainHandler;
        ((Handler) handler.getValue()).postDelayed(new SwitchRunnable(8, this, ratioAdapter), 300L);
        this.ratioAdapter = ratioAdapter;
        RecyclerView rvRatio = this.getBinding().rvRatio;
        rvRatio.setAdapter(this.ratioAdapter);
        Context backgroundContext = this.requireContext();
        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(backgroundContext, new SelectionCallback(this, 1));
        Number background = this.getViewModel().cachedResult;
        // Only a non-null cachedResult preselects a background. It is boxed and matched with
        // equals against the resource list. A value missing from the list gives -1, and a null
        // leaves index 0 selected.
        if (background != null) {
            Integer color = background.intValue();
            backgroundAdapter.selectedIndex = ((List) backgroundAdapter.colorList).indexOf(color);
            backgroundAdapter.notifyDataSetChanged();
        }
        ((Handler) handler.getValue()).postDelayed(new SwitchRunnable(9, this, backgroundAdapter), 300L);
        this.backgroundAdapter = backgroundAdapter;
        RecyclerView rvBackground = this.getBinding().rvBackground;
        rvBackground.setAdapter(this.backgroundAdapter);
    }

    @Override
    public final void setListeners() {
        // Codes 0, 1 and 2 select the back, done and info handling in ActionClickListener.
        this.getBinding().btnBack.setOnClickListener(new ActionClickListener(this, 0));
        this.getBinding().btnDone.setOnClickListener(new ActionClickListener(this, 1));
        this.getBinding().btnInfo.setOnClickListener(new ActionClickListener(this, 2));
    }
}
