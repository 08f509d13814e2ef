package app.base;

import androidx.viewbinding.ViewBinding;

import fragmentbase.BaseBottomSheetFragment;

/** The bottom sheet base under the name the VIP offer's dialogs use. */
public abstract class BottomSheetDialog<T extends ViewBinding> extends BaseBottomSheetFragment<T> {
}
