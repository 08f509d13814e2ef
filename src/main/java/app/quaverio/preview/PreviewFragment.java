/*
 * Lists the view model's video items in a vertical RecyclerView through TrimRangeAdapter, and
 * opens the pager text dialog when that list is empty. PreviewActionHandler ids serve the adapter
 * callbacks, the add button and three LiveData observers, while PreviewClickListener ids serve
 * four buttons. The handlers that touch subTitleAdapter throw until initViews sets it. The view
 * model and host activity are resolved lazily on first use.
 */
package app.quaverio.preview;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.actions.ActionDispatcher;
import app.audio.select.ObserverWrapper;
import app.editor.text.TextEditDialogFragment;
import app.aldatro.TrimRangeAdapter;
import app.ui.binding.ImagePreviewBinding;
import app.video.edit.FragmentViewModelAccessor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import textpager.VideoPickerIntents;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

public final class PreviewFragment extends HiltBaseFragment<ImagePreviewBinding> {
    /**
     * This field is null until initViews runs, and handler ids 4 to 6 throw instead of skipping
     * while it is null.
     */
    public TrimRangeAdapter subTitleAdapter;
    public final Lazy hostActivity;
    public final ViewModelLazy viewModel;


    public PreviewFragment() {
        // The QuaveRioViewModel class and accessor objects with ids 19, 20 and 21 go to
        // com.bumptech.glide.d_2.q, and the result is read through getViewModel.
        this.viewModel = com.bumptech.glide.d_2.q(this, Reflection.getOrCreateKotlinClass(QuaveRioViewModel.class), new FragmentViewModelAccessor(19, this), new FragmentViewModelAccessor(20, this), new FragmentViewModelAccessor(21, this));
        // ActionDispatcher id 9 computes the value on the first getHostActivity call, not during
        // construction.
        this.hostActivity = LazyKt.lazy(new ActionDispatcher(this, 9));
    }

    public final void showPagerTextDialog() {
        Function2 function2 = TextEditDialogFragment.listener;
        // Passes the current duration, which may be null, and the view model's audio to the
        // dialog. The dialog is shown on the activity's fragment manager under a fixed tag.
        VideoPickerIntents.newInstance(false, (Integer) getViewModel().duration.getValue(), getViewModel().audio).show(getHostActivity().getSupportFragmentManager(),"PagerTextBottomDialogFragment");
   }


    @Override
    public final void setupListeners() {
        TextView btnAdd = ((ImagePreviewBinding) getBinding()).btnAdd;
        Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");
        com.bumptech.glide.c_2.w(btnAdd, new PreviewActionHandler(this, 3));
        ((ImagePreviewBinding) getBinding()).btnBack.setOnClickListener(new PreviewClickListener(this, 0));
        ((ImagePreviewBinding) getBinding()).btnClose.setOnClickListener(new PreviewClickListener(this, 1));
        ((ImagePreviewBinding) getBinding()).btnDone.setOnClickListener(new PreviewClickListener(this, 2));
        ((ImagePreviewBinding) getBinding()).rootLayout.setOnClickListener(new PreviewClickListener(this, 3));
    }

    @Override
    public final void observeData() {
        LiveData itemsLiveData = getViewModel().itemsLiveData;
        PreviewActionHandler previewActionHandler = new PreviewActionHandler(this, 4);
        // Each observer uses this fragment as its lifecycle owner and wraps its handler in an
        // ObserverWrapper with id 25.
        itemsLiveData.observe(this, new ObserverWrapper( 25, previewActionHandler));
        LiveData duration = getViewModel().duration;
        PreviewActionHandler previewActionHandler2 = new PreviewActionHandler(this, 5);
        duration.observe(this, new ObserverWrapper( 25, previewActionHandler2));

        LiveData messageLiveData = getViewModel().messageLiveData;
        PreviewActionHandler previewActionHandler3 = new PreviewActionHandler(this, 6);
        messageLiveData.observe(this, new ObserverWrapper( 25, previewActionHandler3));

    }

    @Override
    public final ViewBinding inflateBinding() {
        return ImagePreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initViews(view, savedInstanceState);
        // Ids 0, 1 and 2 give the adapter callbacks that add, show the dialog for, and select a
        // TextSticker through the host activity.
        this.subTitleAdapter = new TrimRangeAdapter(new PreviewActionHandler(this, 0), new PreviewActionHandler(this, 1), new PreviewActionHandler(this,2));
        ((ImagePreviewBinding) getBinding()).rvSubtitle.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = ((ImagePreviewBinding) getBinding()).rvSubtitle;
        TrimRangeAdapter trimRangeAdapter = this.subTitleAdapter;
        if (trimRangeAdapter != null) {
            recyclerView.setAdapter(trimRangeAdapter);

            // An empty item list opens the same dialog as btnAdd at once, but without pausing
            // playback first.
            if (getViewModel().getVideoItems().isEmpty()) {
                showPagerTextDialog();
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("subTitleAdapter");
            throw null;
        }
    }

    public final QuaveRioViewModel getViewModel() {
        // The cast requires the held value to be an QuaveRioViewModel.
        return (QuaveRioViewModel) viewModel.getValue();
    }

    public final QuaveRioActivity getHostActivity() {
        return (QuaveRioActivity) hostActivity.getValue();
    }
}
