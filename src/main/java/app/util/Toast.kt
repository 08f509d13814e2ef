package app.util

import androidx.fragment.app.Fragment
import app.billing.ToastUtils

/** A short toast of resId from a fragment. */
fun toast(resId: Int, fragment: Fragment) = ToastUtils.showToast(resId, fragment)
