/*
 * Shows the effect presets in a resizable dialog, previews each pick on the host activity, and
 * commits it to the activity's view model on apply. initView seeds a local holder from the
 * activity-scoped view model's effect and highlights that preset, and adapter taps call applyTheme
 * for a live preview. applyEffect sets effectApplied before dismissing, so onDismiss reverts the
 * preview to the original effect only when the dialog closes without an apply. onResult stores a
 * flag for the chosen effect, rebinds the list, then applies the effect.
 */
package app.adapter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.effect.EffectPreset
import app.effect.PresetRegistry
import app.media.ResizableDialogFragment
import app.prefs.SharedPrefs
import app.rewarddialog.ResultCallback
import app.ui.binding.DialogEffectBinding
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel

class EffectPickerDialog : ResizableDialogFragment<DialogEffectBinding>(), ResultCallback {

    /**
     * Set only by applyEffect; onDismiss reads it to decide whether to restore the activity's
     * previous effect.
     */
    private var effectApplied: Boolean = false
    lateinit var effectAdapter: SoundAdapter
    lateinit var sharedPref: SharedPrefs

    val viewModel by viewModels<SelectedEffectHolder>()

    private val cutViewModel: GarsaTecViewModel by activityViewModels()

    // Inflates the layout and binds its child views, failing on the first missing one.
    override fun createBinding(): DialogEffectBinding {
        val view = layoutInflater.inflate(2131558581, null, false)
        // missingId is advanced before each lookup, so on failure it holds the ID of the view that
        // came back null.
        var missingId = 2131362070
        val btnApply = ViewBindings.findChildViewById<FrameLayout>(view, 2131362070)
        if (btnApply != null) {
            missingId = 2131362073
            val btnClose = ViewBindings.findChildViewById<FrameLayout>(view, 2131362073)
            if (btnClose != null) {
                missingId = 2131362147
                val btnHelp = ViewBindings.findChildViewById<ImageView>(view, 2131362147)
                if (btnHelp != null) {
                    missingId = 2131363092
                    val rvEffects = ViewBindings.findChildViewById<RecyclerView>(view, 2131363092)
                    if (rvEffects != null) {
                        return DialogEffectBinding(view as LinearLayout, btnApply, btnClose, btnHelp, rvEffects)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindListeners() {
        binding.btnClose.setOnClickListener(EffectPickerClickListener(this, 0))
        binding.btnApply.setOnClickListener(EffectPickerClickListener(this, 1))
        binding.btnHelp.setOnClickListener(EffectPickerClickListener(this, 2))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        sharedPref = SharedPrefs(requireContext())
        viewModel.selectedEffect = cutViewModel.effect
        effectAdapter = SoundAdapter(false, sharedPref, ::applyTheme)
        // indexOf yields -1 when the current effect is not among allPresets.
        effectAdapter.selectedIndex = PresetRegistry.allPresets.indexOf(cutViewModel.effect)
        effectAdapter.notifyItemChanged(effectAdapter.selectedIndex)
        binding.rvEffects.adapter = effectAdapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!effectApplied)
            (requireActivity() as GarsaTecActivity).applyEffect(cutViewModel.effect)
        super.onDismiss(dialog)
    }

    private fun applyTheme(effect: EffectPreset) {
        viewModel.selectedEffect = effect
        (requireActivity() as GarsaTecActivity).applyEffect(viewModel.selectedEffect)
    }

    override fun onResult(result: Any) {
        // The string for the effect's themeId serves as the preference key, and
        // notifyDataSetChanged then rebinds every row after the flag is stored.
        val prefKey = getString(viewModel.selectedEffect.themeId)
        sharedPref.preferences.edit()
            .putBoolean(prefKey, true)
            .apply()
        effectAdapter.notifyDataSetChanged()
        applyEffect()
    }

    fun applyEffect() {
        effectApplied = true
        val activity = requireActivity() as GarsaTecActivity
        val selectedEffect = viewModel.selectedEffect
        val cutModel = activity.getViewModel()
        // effect and savedEffect are each set from a separate copySettings call rather than
        // sharing one result.
        cutModel.effect = PresetRegistry.copySettings(selectedEffect)
        cutModel.savedEffect = PresetRegistry.copySettings(selectedEffect)
        (activity.binding as app.ui.binding.GarsaTecBinding).tvEffect.text = activity.getString(cutModel.effect.themeId)
        activity.setEffectSettings(selectedEffect)
        activity.togglePlayback(false)
        viewModel.selectedEffect = PresetRegistry.defaultPreset
        dismiss()
    }
}
