package app.base;

import androidx.viewbinding.ViewBinding;

import fragmentbase.BaseBottomSheetFragment;

/** The bottom sheet base under the name the music picker's sheets use. */
public abstract class BaseBottomSheet<T extends ViewBinding> extends BaseBottomSheetFragment<T> {
}
