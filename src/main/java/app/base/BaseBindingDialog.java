package app.base;

import androidx.viewbinding.ViewBinding;

/** The bottom-sheet dialogs with a binding (BaseDialogFragment) under the name the duration dialog's helpers use. */
public abstract class BaseBindingDialog<T extends ViewBinding> extends app.ui.sheet.BottomSheetBase<T> {
}
