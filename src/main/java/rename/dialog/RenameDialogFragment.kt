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

class RenameDialogFragment : BaseVmFragment<EditFormBinding>() {
    private var listener: RenameDialogListener? = null
    val invalidCharsRegex = Regex("[<>?/\":|*]")
    private var initialName: String = ""
    private var file: File? = null
    private var fileId: Long? = null

    /**
     * A disabled confirm button is also dimmed to half opacity.
     */
    fun setConfirmEnabled(enabled: Boolean) {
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


    /**
     * The host activity is tried first, then the parent fragment; if neither implements the
     * listener, it stays null and confirming only dismisses.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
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
            val newName = binding.edtName.text?.trim().toString()
            // A name of only spaces is ignored and the dialog stays open.
            if (newName.isNotEmpty()) {
                // When both a file and an id are set, both callbacks fire.
                if (file != null) listener?.onFileRenamed(file!!, newName)
                if (fileId != null) listener?.onFileRenamedId(fileId!!, newName)
                dismiss()
            }
        }

        binding.edtName.addTextChangedListener(FieldTextWatcher(this))
    }

    override fun initView(savedInstanceState: View, bundle: Bundle?) {

        // A non-empty "arg" name takes precedence over the file's own name.
        initialName = arguments?.getString("arg") ?: ""
        file = arguments?.getSerializable("bundle_data") as File?
        fileId = arguments?.getLong("bundle_id")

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
}
