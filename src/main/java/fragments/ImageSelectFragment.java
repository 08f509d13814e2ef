/*
 * Shows the chosen images in a horizontal, drag-reorderable list. The list data lives in the
 * activity-scoped QuaveRioViewModel: observeData hands each new selectedImages value to
 * ImageListCallback kind 3, while the adapter's two callbacks and the add button send the user's
 * actions through kinds 0 to 2.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.actions.ImageSelectAdapter;
import app.audio.select.ObserverWrapper;
import app.drag.DragHelperCallback;
import app.images.ImageListCallback;
import app.images.LazyProvider;
import app.ui.binding.FragmentImageSelectBinding;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import fragmentbase.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The chosen images of the image-to-video screen: a list that can be reordered by dragging, where
 * an image can be removed, and a button that opens the image picker to add more (ImageListCallback
 * kinds 0 to 3).
 */
public final class ImageSelectFragment extends BaseFragment<FragmentImageSelectBinding> {
    /**
     * Resolved through LazyProvider kind 0 only on first read.
     */
    public final Lazy<QuaveRioActivity> activityLazy = (Lazy) LazyKt.lazy(new LazyProvider(this, 0));
    public ImageSelectAdapter imageAdapter;

    @Override
    public ViewBinding createBinding() {
        return FragmentImageSelectBinding.inflate(getLayoutInflater());
    }

    /**
     * Scoped to the activity, so every call and the activity itself get the same stored
     * QuaveRioViewModel instance.
     */
    public QuaveRioViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(QuaveRioViewModel.class);
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        imageAdapter = new ImageSelectAdapter(requireActivity(), new ImageListCallback(this, 0), new ImageListCallback(this, 1));
        // Horizontal and not reversed, so the first image is at the left.
        binding.rvImages.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.rvImages.setAdapter(imageAdapter);
        // Dragging a row is handled by DragHelperCallback, which works on the same adapter the
        // list shows.
        new ItemTouchHelper(new DragHelperCallback(imageAdapter)).attachToRecyclerView(binding.rvImages);
    }

    @Override
    public void setupListeners() {
        // Kind 2 is run with a null argument.
        binding.btnAdd.setOnClickListener(v -> new ImageListCallback(this, 2).invoke(null));
    }

    @Override
    public void observeData() {
        // The view's lifecycle owner stops updates when the view is destroyed and starts them
        // again with a new view; ObserverWrapper kind 14 carries the callback.
        getViewModel().selectedImages.observe(getViewLifecycleOwner(), new ObserverWrapper(14, new ImageListCallback(this, 3)));
    }
}
