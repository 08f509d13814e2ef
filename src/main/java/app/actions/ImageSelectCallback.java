/*
 * Routes callbacks from the image selection fragment, picked by the index fixed at construction,
 * to the view model, the host activity or the adapter. Indexes 0 and 1 change the image list held
 * in the view model's imagesLiveData. Index 2 checks the selection before starting an ad-gated
 * action on the activity. Any other index takes a list and redraws the adapter and the count label
 * from it. The fragment's lazies supply the view model and activity on each call, so nothing is
 * cached here.
 */
package app.actions;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel;
import com.norderel.addmusictovideo.model.Image;

import app.ui.binding.ErrorDialogBinding;
import app.ui.binding.ImageSelectionBinding;

import app.base.BaseBindingDialog;

import dialog.ErrorImageSelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ImageSelectCallback extends Lambda implements Function1 {
    public final int index;
    public final SelectionFragment owner;

    public ImageSelectCallback(SelectionFragment selectionFragment, int index) {
        super(1);
        this.index = index;
        this.owner = selectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionFragment selectionFragment = this.owner;
        switch (this.index) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                ((ImageSelectViewModel) selectionFragment.viewModelLazy.getValue()).setImages(arrayList);
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj).intValue();
                ImageSelectViewModel imageSelectViewModel = (ImageSelectViewModel) selectionFragment.viewModelLazy.getValue();
                try {
                    // The list is changed in place. For [a, b, c] and intValue 1, b is removed and
                    // published to progressLiveData, leaving [a, c], which is passed back to
                    // setImages so observers see the shorter list. A null list publishes null.
                    ArrayList images = (ArrayList) imageSelectViewModel.imagesLiveData.getValue();
                    imageSelectViewModel.progressLiveData.setValue(images != null ? (Image) images.remove(intValue) : null);
                    ArrayList arrayList2 = (ArrayList) imageSelectViewModel.imagesLiveData.getValue();
                    if (arrayList2 != null) {
                        imageSelectViewModel.setImages(arrayList2);
                    }
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            case 2:
                ImageSelectActivity imageSelectActivity = (ImageSelectActivity) selectionFragment.activityLazy.getValue();
                // Two checks must pass before the action runs: allImagesExist must hold, and the
                // list must not be empty. Either failure shows the same error dialog. A null list
                // skips the emptiness check and goes on to the mode test.
                if (!imageSelectActivity.getViewModel().allImagesExist()) {
                    BaseBindingDialog<ErrorDialogBinding> errorDialog = new ErrorImageSelectDialog();
                    FragmentManager supportFragmentManager = imageSelectActivity.getSupportFragmentManager();
                    errorDialog.show(supportFragmentManager, "ErrorImageSelectDialog");
                } else {
                    ArrayList arrayList3 = (ArrayList) imageSelectActivity.getViewModel().imagesLiveData.getValue();
                    if (arrayList3 != null && arrayList3.isEmpty()) {
                        BaseBindingDialog<ErrorDialogBinding> errorDialog2 = new ErrorImageSelectDialog();
                        FragmentManager supportFragmentManager2 = imageSelectActivity.getSupportFragmentManager();
                        errorDialog2.show(supportFragmentManager2, "ErrorImageSelectDialog");
                    } else {
                        Integer num = imageSelectActivity.getViewModel().mode;
                        // Mode 0 runs ImageSelectActions kind 1 and mode 1 runs kind 2, both
                        // through runWithAd; a null or any other mode does nothing.
                        if (num != null && num.intValue() == 0) {
                            imageSelectActivity.runWithAd(new ImageSelectActions(imageSelectActivity, 1));
                        } else if (num != null && num.intValue() == 1) {
                            imageSelectActivity.runWithAd(new ImageSelectActions(imageSelectActivity, 2));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ArrayList arrayList4 = (ArrayList) obj;
                // A null list leaves the adapter and the label as they were.
                if (arrayList4 != null) {
                    ImageSelectAdapter imageSelectAdapter = selectionFragment.adapter;
                    if (imageSelectAdapter != null) {
                        // The adapter gets its own copy, so later changes to the passed list do
                        // not reach it until the next call.
                        imageSelectAdapter.items = new ArrayList<>(arrayList4);
                        imageSelectAdapter.notifyDataSetChanged();
                    }
                    ImageSelectAdapter imageSelectAdapter2 = selectionFragment.adapter;
                    if (imageSelectAdapter2 != null) {
                        // The count is read back from the adapter, so a missing adapter also skips
                        // the label update.
                        int size = imageSelectAdapter2.items.size();
                        TextView tvImageCount = ((ImageSelectionBinding) selectionFragment.getBinding()).tvImageCount;
                        tvImageCount.setText(selectionFragment.getString(2131952527, String.valueOf(size)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
