/*
 * Shows the editor's text stickers in a vertical list and lets the user add, edit, select and
 * remove them. setupViews builds the list adapter with three EditorCallback handlers that forward
 * to the host EditVideoActivity, and opens the text dialog straight away when the view model holds
 * no second-type items. observeData then subscribes to two LiveData streams: one refills the
 * adapter, and the other passes a touched FloatingItem to it. The view model and activity are
 * resolved lazily, and the EditorCallback and ToolbarClickListener instances reach both through
 * this fragment.
 */
package editorui;

import app.video.edit.FragmentViewModelAccessor;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;

import app.actions.ActionDispatcher;
import app.audio.select.ObserverWrapper;

import app.aldatro.TrimRangeAdapter;

import app.ui.binding.ImagePreviewBinding;

import app.editor.text.TextEditDialogFragment;

import textpager.VideoPickerIntents;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_edit.viewmodel.EditVideoViewModel;

// Fragment quản lý danh sách text sticker của màn hình chỉnh sửa video
public final class EditVideoFragment extends HiltFragment<ImagePreviewBinding> {
    /**
     * Resolved on first getValue(), which getViewModel calls and casts to EditVideoViewModel. The
     * three FragmentViewModelAccessor kinds 1, 2 and 3 are handed to the helper unchanged.
     */
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.d_2.q(this,
            Reflection.getOrCreateKotlinClass(EditVideoViewModel.class), new FragmentViewModelAccessor(1, this), new FragmentViewModelAccessor(2, this),
            new FragmentViewModelAccessor(3, this));
    /**
     * Stays null until setupViews assigns it. Every reader checks for null and throws
     * UninitializedPropertyAccessException naming "subTitleAdapter".
     */
    public TrimRangeAdapter subtitleAdapter;
    /**
     * Computed once through ActionDispatcher kind 6 on the first getEditActivity call and then
     * reused. Each call casts the value to EditVideoActivity.
     */
    public final Lazy activityLazy = LazyKt.lazy(new ActionDispatcher(this, 6));

    // Inflate view
    @Override
    public final ViewBinding inflateBinding() {
        // getLayoutInflater goes through onGetLayoutInflater, which HiltFragment overrides to
        // clone the inflater into its context wrapper.
        ImagePreviewBinding binding = ImagePreviewBinding.inflate(getLayoutInflater());
        return binding;
    }

    // Khởi tạo view
    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setupViews(view, savedInstanceState);
        // Kinds 0, 1 and 2 call removeFloatingItem, showTextStickerDialog and selectFloatingItem
        // on the activity, and they are passed in that order.
        this.subtitleAdapter = new TrimRangeAdapter(new EditorCallback(this, 0), new EditorCallback(this, 1)
                , new EditorCallback(this, 2));
        ((ImagePreviewBinding)this.getBinding()).rvSubtitles.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        RecyclerView recyclerView = ((ImagePreviewBinding)this.getBinding()).rvSubtitles;
        TrimRangeAdapter adapter = this.subtitleAdapter;
        // This check cannot fail here, because the field was assigned just above.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subTitleAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        // With no text items yet, the add-text dialog opens at once instead of showing an empty
        // list.
        if (this.getViewModel().getSecondTypeItems().isEmpty()) {
            this.showTextDialog();
        }
    }

    // sự kiện onclick
    @Override
    public final void setupListeners() {
        TextView btnAdd = (((ImagePreviewBinding)this.getBinding()).btnAdd);
        Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");
        // Kind 3 receives the clicked View and opens the text dialog. The listeners that follow
        // map back to action 0, confirm to action 1 (which marks exporting and then goes back),
        // and content and root to actions 2 and 3, which clear the floating selection.
        com.bumptech.glide.c_2.w(btnAdd, new EditorCallback(this, 3));
        ((ImagePreviewBinding)this.getBinding()).btnBack.setOnClickListener(new ToolbarClickListener(this, 0));
        ((ImagePreviewBinding)this.getBinding()).btnConfirm.setOnClickListener(new ToolbarClickListener(this, 1));
        ((ImagePreviewBinding)this.getBinding()).contentArea.setOnClickListener(new ToolbarClickListener(this, 2));
        ((ImagePreviewBinding)this.getBinding()).rootLayout.setOnClickListener(new ToolbarClickListener(this, 3));
    }

    @Override
    public final void observeData() {
        // Both observers use the fragment's view lifecycle as lifecycle owner. observeData must run
        // after setupViews so subtitleAdapter is set.
        LiveData itemsLiveData = this.getViewModel().itemsLiveData;
        EditorCallback itemsCallback = new EditorCallback(this, 4);
        // Kind 4 refills the adapter from getSecondTypeItems() rather than from the delivered
        // list.
        itemsLiveData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(16, itemsCallback ));
        LiveData speedLiveData = this.getViewModel().speedLiveData;
        EditorCallback speedCallback = new EditorCallback(this, 5);
        // Kind 5 casts each emitted value to FloatingItem and passes it to updateStickerTouched.
        speedLiveData.observe(this.getViewLifecycleOwner(), new ObserverWrapper( 16, speedCallback ));
    }

    public final EditVideoViewModel getViewModel() {
        return (EditVideoViewModel)this.viewModelLazy.getValue();
    }

    public final EditVideoActivity getEditActivity() {
        return (EditVideoActivity)this.activityLazy.getValue();
    }

    // hiện dialog edit text
    public final void showTextDialog() {
        Object factory = TextEditDialogFragment.factory;
        // Passes false, the video duration and the video's edit info, whose duration ends the
        // text's time range (as the activity's text editor does). The tag identifies the dialog
        // in the activity's fragment manager.
        VideoPickerIntents.newTextDialog(false, getViewModel().getVideo().getDuration(), getViewModel().videoEditInfo.getValue())
                .show(getEditActivity().getSupportFragmentManager(), "PagerTextBottomDialogFragment");
    }
}
