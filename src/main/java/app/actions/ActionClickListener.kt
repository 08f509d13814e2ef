/*
 * Routes one click to one of many screen-specific actions, chosen by the integer actionId fixed at
 * construction, with owner being the object that action works on. onClick casts owner to the type
 * the matching branch expects and then calls into it, so the id and the owner must be paired
 * consistently when the listener is built. A mismatched pair fails with a ClassCastException only
 * when the view is clicked, not at construction. Ids 0 through 28 each have their own branch, and
 * any other id falls to the else case, which treats owner as a DismissableDialog.
 */
package app.actions

import app.ui.binding.ActivityWalkThroughBinding
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.support.v4.media.session.b_2
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.work.F_2
import app.ads.nativeview.CollapsibleNativeAdView
import app.adapter.TextDialogFragment
import app.audio.select.SolneLorFragment
import app.click.DialogClickListener
import app.closable.ClosableDialog
import app.dialog.WaitDialog
import app.dialog3.BulkAction
import app.dialog3.BulkActionDialogFragment
import app.dismissable.DismissableDialog
import ui.recordsettings.RecordSettingsDialog
import app.music.callbacks.GroupFragment
import app.music.SelectMusicFragment
import app.navigation.toHomeActivity
import app.media3.MediaUtils
import app.notice.NoticeDialog
import app.online.OnlineMusicFragment
import app.popup.PopupDialog
import rename.dialog.SettingsFragment
import app.textfield.InputFieldController
import app.textfield.PasswordFieldController
import app.textfield.SwipeState
import app.ui.fragment.SimpleBindingFragment
import app.util.toast
import solnelor.DirectoryFragment
import solnelor.FolderMusicFragment
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.d_2
import com.google.android.material.datepicker.l
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.feature.main.ui.MainActivity
import com.norderel.addmusictovideo.feature.my_creation.ui.SelectActivity
import com.norderel.addmusictovideo.feature.setting.GrantPermissionActivity
import com.norderel.addmusictovideo.feature.setting.language.LanguageActivity
import com.norderel.addmusictovideo.feature.setting.language.SettingLanguageActivity
import com.norderel.addmusictovideo.feature.splash.WalkThoughtActivity
import com.norderel.addmusictovideo.feature.term.TermActivity
import videoeditor.preview.RatioWarningDialog
import pelrolin.ui.VideoPreviewFragment

/**
 * owner is typed Any so one listener class can serve many unrelated screens; the class holds no
 * state beyond these two values.
 */
class ActionClickListener(val owner: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // Branch order carries no meaning here; only equality with actionId decides which branch
        // runs.
        when (actionId) {
            27 -> (owner as SwipeState).handleClick()
            26 -> {
                (owner as InputFieldController).apply {
                    // Nothing happens while the controller has no edit text; otherwise the text is
                    // cleared first so that refreshState sees the empty field.
                    editText?.let { input ->
                        input.text?.clear()
                        refreshState()
                    }
                }
            }
            28 -> {
                (owner as PasswordFieldController).apply {
                    textField?.let { field ->
                        val selectionEnd = field.selectionEnd
                        // A PasswordTransformationMethod means the text is masked, so removing it
                        // reveals the text; any other method, null included, is replaced by the
                        // masking one. Example: a masked field with the cursor at 4 becomes plain
                        // text with the cursor still at 4.
                        if (textField?.transformationMethod is PasswordTransformationMethod) {
                            textField?.transformationMethod = null
                        } else {
                            textField?.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        if (selectionEnd >= 0) {
                            textField?.setSelection(selectionEnd)
                        }
                        refreshState()
                    }
                }
            }
            25 -> (owner as ClosableDialog).dismiss()
            16 -> (owner as PopupDialog).dismiss()
            18 -> MaxNativeAdView.b(owner as MaxNativeAd, v)
            11 -> (owner as GroupFragment).requireActivity().onBackPressed()
            6 -> (owner as SolneLorFragment).requireActivity().onBackPressed()
            5 -> (owner as SimpleBindingFragment).dismiss()
            0 -> {
                BulkActionDialogFragment().apply {
                    // Deselecting is not done here; a confirmation dialog is opened instead, with
                    // arguments built from the pair "TYPE" to DESELECT_ALL, and it is shown on the
                    // activity's fragment manager under the tag "ConfirmWarningDialog".
                    arguments = b_2.c("TYPE" to BulkAction.DESELECT_ALL)
                }.show((owner as MultiSelectFragment).requireActivity().supportFragmentManager, "ConfirmWarningDialog")
            }
            14 -> {
                (owner as FolderMusicFragment).apply {
                    // The folder list goes to one helper and the music list, previous-folder row
                    // and folder-name row go to another. Any audio selection is then cleared so it
                    // does not carry over to the next folder.
                    d_2.J(_binding.rvFolders)
                    d_2.v(_binding.rcvListMusic)
                    d_2.v(_binding.layoutPreviousFolder)
                    d_2.v(_binding.layoutFolderName)
                    audioAdapter?.clearSelection()
                }
            }
            19 -> {
                (owner as l).k()
                throw NullPointerException()
            }
            3 -> {
                (owner as TextDialogFragment).dismiss()
            }
            4 -> {
                (owner as WaitDialog).requireContext().toHomeActivity()
            }
            17 -> {
                (owner as GrantPermissionActivity).apply {
                    // Inside this Intent.apply, startActivity and finish resolve to the activity.
                    // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, so
                    // pressing back there does not return to the permission screen.
                    Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(this)
                        finish()
                    }
                }
            }
            9 -> {
                (owner as SelectActivity).apply {
                    finish()
                }
            }
            12 -> {
                val fragment = owner as RecordSettingsDialog
                // A plain Dialog is built on the fragment's context with no title bar, full width,
                // wrapped height and a transparent window background. setCancelable(false) means
                // back presses and outside touches do not close it. The click handler is attached
                // before show().
                val dialog = Dialog(fragment.requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(2131558502)
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.findViewById<TextView>(2131362094).setOnClickListener(DialogClickListener(dialog, 2))
                dialog.show()
            }
            13 -> {
                (owner as DirectoryFragment).apply {
                    // pathStack holds the visited directories with the current one last, so with a
                    // single entry nothing happens. Example: for [a, a/b, a/b/c], a/b/c is removed
                    // and a/b is opened; for [a, a/b], a is opened and, since the size minus one
                    // is then 0, the back button view is passed to the helper.
                    if (pathStack.size > 1) {
                        pathStack.removeAt(pathStack.size - 1)
                        val pathDir = pathStack.last() as String
                        if (pathStack.size - 1 == 0) {
                            d_2.v(_binding.btnBackDir)
                        }
                        audioFileAdapter.clearSelection()
                        _binding.tvPathDir.text = pathDir
                        // The label is updated before the view model is asked to open the new
                        // directory.
                        viewModel.openDirectory(pathDir)
                    }
                }
            }
            10 -> {
                (owner as SelectMusicFragment).apply {
                    // This is a retry: the active network is read at click time and may be null
                    // when there is no connection at all.
                    val connectivityManager = F_2.f().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // Notify the registered network listener before retrying
                    val networkListener = MediaUtils.app
                    // Any registered App listener is told about the network state before the retry
                    // decision is made.
                    if (networkListener != null) {
                        activeNetworkInfo?.isConnectedOrConnecting
                        (networkListener as App).onNetworkStateChanged()
                    }
                    // Connected or connecting leads to the loading and error layouts being handed
                    // to the helpers and the data being reloaded; anything else shows a toast and
                    // hands over the no-internet and loading-error layouts instead.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                        d_2.J(_binding.layoutLoading)
                        d_2.v(_binding.layoutError)
                        getSelectMusicViewModel().loadData()
                    } else {
                        toast(2131952371, this)
                        d_2.J(_binding.layoutNoInternet)
                        d_2.v(_binding.layoutLoadingError)
                    }
                }
            }
            8 -> {
                (owner as OnlineMusicFragment).apply {
                    // Same retry flow as the SelectMusicFragment branch, but reloading through
                    // this fragment's getViewModel.
                    val connectivityManager = F_2.f().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // Notify the registered network listener before retrying
                    val networkListener = MediaUtils.app
                    if (networkListener != null) {
                        activeNetworkInfo?.isConnectedOrConnecting
                        (networkListener as App).onNetworkStateChanged()
                    }
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                        d_2.J(_binding.layoutLoading)
                        d_2.v(_binding.layoutError)
                        getViewModel().loadData()
                    } else {
                        toast(2131952371, this)
                        d_2.J(_binding.layoutNoInternet)
                        d_2.v(_binding.layoutLoadingError)
                    }
                }
            }
            15 -> {
                (owner as CollapsibleNativeAdView).apply {
                    // Does nothing while no collapse listener is set.
                    collapseListener?.invoke()
                }
            }
            22 -> {
                (owner as SettingsFragment).apply {
                    val context = requireContext()
                    val transferApp = adsSharedPref.getTransferApp()
                    // The store page opens only when the stored transfer settings ask for the
                    // dialog and give a non-empty app id; otherwise a toast appears and the dialog
                    // closes.
                    if (transferApp.showDialog && transferApp.idTransfer.length != 0) {
                        try {
                            // The id is appended to the store details link as the id query value.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${transferApp.idTransfer}")))
                        } catch (e: Exception) {
                            toast(2131952551, this)
                            dismiss()
                            // When starting the activity throws, return@apply skips both the
                            // analytics tracking and the finishing of the activity below.
                            return@apply
                        }
                        // Because the flag is written right after the event is logged, only the
                        // first successful click logs click_transfer.
                        if (!sharedPref.preferences.getBoolean("click_transfer_tracked", false)) {
                            firebaseAnalytics.logEvent("click_transfer", null)
                            sharedPref.preferences.edit().putBoolean("click_transfer_tracked", true).apply()
                        }
                        requireActivity().finish()
                    } else {
                        toast(2131952551, this)
                        dismiss()
                    }
                }
            }
            24 -> {
                (owner as TermActivity).apply {
                    // Acceptance is stored before leaving, and apply() writes it asynchronously.
                    // The finish() call only schedules closing, so MainActivity can still be
                    // started afterwards as the root of a cleared task.
                    sharedPref.preferences.edit().putBoolean("accept_terms", true).apply()
                    finish()
                    Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(this)
                    }
                }
            }
            23 -> {
                (owner as WalkThoughtActivity).apply {
                    (binding as ActivityWalkThroughBinding).pager.setCurrentItem((binding as ActivityWalkThroughBinding).pager.currentItem + 1, true)
                }
            }
            21 -> {
                (owner as SettingLanguageActivity).goBack()
            }
            20 -> {
                (owner as LanguageActivity).apply {
                    // The chosen locale's id is saved under "locale_key" only when a locale is
                    // selected, while navigateNext runs in either case.
                    this@apply.localeStore?.let {
                        val sharedPreferences = appPrefs.preferences
                        sharedPreferences.edit().putInt("locale_key", it.id).apply()
                    }
                    navigateNext()
                }
            }
            7 -> {
                (owner as VideoPreviewFragment).togglePlayback()
            }
            1 -> {
                (owner as NoticeDialog).dismiss()
            }
            2 -> {
                (owner as RatioWarningDialog).dismiss()
            }
            else -> (owner as DismissableDialog).dismiss()
        }
    }
}
