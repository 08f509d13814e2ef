package app.ui.sheet;

import androidx.viewbinding.ViewBinding;

import fragmentbase.BaseBottomSheetFragment;

/** The bottom-sheet dialogs (BaseDialogFragment and its subclasses) under the name the sticker panels use. */
public abstract class BottomSheetBase<T extends ViewBinding> extends BaseBottomSheetFragment<T> {
}
