package app.feature

import app.ui.binding.FocusBinding
import fragmentbase.BaseFragment

/** A page showing a focus frame (viewFocus); CallbackLambda kind 13 shows or hides the frame. */
abstract class FocusDialog : BaseFragment<FocusBinding>() {
    fun binding(): FocusBinding = getBinding()
}
