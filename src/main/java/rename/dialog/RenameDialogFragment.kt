/*
 * A rename dialog fragment prefills its name field from its arguments and hands a non-blank
 * trimmed name to a click handler. On attach it takes its listener from the host context, or else
 * from the parent fragment. While the user types, the text watcher calls the companion's
 * setConfirmEnabled, which turns the confirm button on or off.
 */
package rename.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.editor.text.FieldTextWatcher
import app.media.BaseVmFragment
import app.ui.binding.EditFormBinding
import java.io.File

/** The host that receives the rename: OnFileRenamedListener, under the name this dialog uses. */
typealias RenameDialogListener = OnFileRenamedListener

class RenameDialogFragment : BaseVmFragment<EditFormBinding>() {
    @JvmField var listener: RenameDialogListener? = null
    @JvmField val invalidCharsRegex = Regex("[<>?/\":|*]")
    @JvmField var initialName: String = ""
    @JvmField var file: File? = null
    @JvmField var fileId: Long? = null

    fun setConfirmEnabled(enabled: Boolean) {
        // The disabled state is dimmed to half alpha so the button looks inactive.
        if (enabled){
            binding.textB.isEnabled = true
            binding.textB.alpha = 1f
        } else {
            binding.textB.alpha = 0.5f
            binding.textB.isEnabled = false
        }

    }

    override fun createBinding(): EditFormBinding {
        return EditFormBinding.inflate(layoutInflater)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the listener, this cast throws ClassCastException and
            // the code tries the parent fragment instead; if both fail, listener stays null.
            listener = context as RenameDialogListener
        }catch (e:Exception){
            try {
                listener = parentFragment as RenameDialogListener
            }catch (parentError:Exception){
                parentError.printStackTrace()
            }
        }
    }

    override fun setupListeners() {
        binding.textA.setOnClickListener {
            dismiss()
        }

        binding.textB.setOnClickListener {
            // Input made only of whitespace trims to empty, so confirming then does nothing.
            val newName = binding.edtName.text?.trim().toString()
            if (newName.isNotEmpty()) {
                FileRenameClickListener(this, 1).onClick(it)
            }
        }

        binding.edtName.addTextChangedListener(FieldTextWatcher(this, 3))
    }

    override fun initView(savedInstanceState: View, bundle: Bundle?) {

        initialName = arguments?.getString("arg") ?: ""
        file = arguments?.getSerializable("bundle_data") as File?
        fileId = arguments?.getLong("bundle_id")

        // An explicit name argument wins; otherwise the file's name without its extension is
        // shown, so report.pdf gives report.
        if (initialName.isNotEmpty()) {
            binding.edtName.setText(initialName)
        } else if(file!=null) {
            binding.edtName.setText(file!!.nameWithoutExtension)
        }

        // Focus the name field after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.edtName.requestFocus()
        }, 300)
    }

    companion object {
        /** setConfirmEnabled for the name watcher, which calls it on the dialog it watches. */
        @JvmStatic
        fun setConfirmEnabled(dialog: RenameDialogFragment, enabled: Boolean) = dialog.setConfirmEnabled(enabled)
    }
}
