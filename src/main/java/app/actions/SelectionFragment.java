/*
 * Builds the picked-image strip in the order the base fragment's hooks call it: createBinding
 * inflates the layout, initViews makes the adapter and wires it to a horizontal list and a drag
 * helper, setupListeners hooks the next button, and observeData feeds the activity-scoped image
 * list into callback kind 3. The adapter field stays null until initViews has run.
 */
package app.actions;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.audio.select.ObserverWrapper;
import app.drag.DragHelperCallback;
import app.ui.binding.ImageSelectionBinding;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel;

import fragmentbase.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * The strip of chosen images under the image picker: their count, their order (rows can be dragged),
 * removal of one, and the button that goes on (ImageSelectCallback kinds 0 to 3).
 */
public final class SelectionFragment extends BaseFragment<ImageSelectionBinding> {
    /**
     * All three suppliers read from the activity, so this fragment gets the same
     * ImageSelectViewModel instance as anything else scoped to that activity; they run only on the
     * first getValue, which throws if the fragment is detached then.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageSelectViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());
    /**
     * Lazy, so ActionDispatcher kind 0 runs only when this value is first read.
     */
    public final Lazy activityLazy = LazyKt.lazy(new ActionDispatcher(this, 0));
    public ImageSelectAdapter adapter;

    @Override
    public ViewBinding createBinding() {
        return ImageSelectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        // The adapter gets ImageSelectCallback kinds 0 and 1 as its two callbacks, each bound to
        // this fragment.
        adapter = new ImageSelectAdapter(requireActivity(), new ImageSelectCallback(this, 0), new ImageSelectCallback(this, 1));
        // Horizontal and not reversed, so the first image sits at the left.
        binding.rvImages.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvImages.setAdapter(adapter);
        // The drag helper gets the same adapter the list shows, so drag gestures act on the rows
        // on screen.
        new ItemTouchHelper(new DragHelperCallback(adapter)).attachToRecyclerView(binding.rvImages);
    }

    @Override
    public void setupListeners() {
        // A fresh kind 2 callback is made on each click and handed the clicked view.
        binding.btnNext.setOnClickListener(v -> new ImageSelectCallback(this, 2).invoke(v));
    }

    /**
     * Observing with the view's lifecycle owner stops delivery when the view is destroyed; a
     * recreated view registers a new observer here.
     */
    @Override
    public void observeData() {
        ((ImageSelectViewModel) viewModelLazy.getValue()).imagesLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new ImageSelectCallback(this, 3)));
    }
}
