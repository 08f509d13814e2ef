/*
 * Routes clicks from the effect picker's buttons by a type code: 0 restores the default preset and
 * closes the picker, 1 applies the selected effect directly or first shows a reward dialog, and
 * any other value opens a help dialog.
 */
package app.adapter

import android.view.View
import androidx.core.os.bundleOf
import app.effect.PresetRegistry
import app.rewarddialog.RewardAdDialog
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity

class EffectPickerClickListener(
    private val fragment: EffectPickerDialog,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> onClickReset(v)
            1 -> onClickApply(v)
            else -> onClickHelp(v)
        }
    }

    private fun onClickReset(v: View){
        fragment.viewModel.selectedEffect = PresetRegistry.defaultPreset
        (fragment.requireActivity() as GarsaTecActivity).applyEffect(fragment.viewModel.selectedEffect)
        fragment.dismiss()
    }

    private fun onClickApply(v: View){
        // A disabled effect, or any effect once isNoticeShown() is true, applies at once;
        // otherwise the reward dialog gets the effect and a false arg_bg_color flag.
        if (!fragment.viewModel.selectedEffect.enabled || fragment.sharedPref.isNoticeShown()) {
            fragment.applyEffect()
        } else {
            val dialog = RewardAdDialog()
            dialog.arguments = bundleOf(
                "effect" to fragment.viewModel.selectedEffect,
                "arg_bg_color" to false
            )
            dialog.show(fragment.childFragmentManager, RewardAdDialog::class.simpleName)
        }
    }

    private fun onClickHelp(v: View){
        TextDialogFragment().show(fragment.requireActivity().supportFragmentManager, "EffectNoticesDialog")
    }
}
