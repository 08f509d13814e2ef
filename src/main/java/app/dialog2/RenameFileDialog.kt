/*
 * Shows a rename dialog for an Audio passed in the arguments under "arg_audio". It prefills the
 * input with the file name without its extension, selects all of it on focus and dismisses itself
 * at once if the argument is missing. onAttach resolves the rename listener. The two text buttons
 * go through DismissClickListener with indexes 0 and 1, edits go through FieldTextWatcher, and a
 * main-thread Handler runs DelayedAction 300 ms after setup.
 */
package app.dialog2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.viewbinding.ViewBinding
import app.common.DelayedAction
import app.editor.text.FieldTextWatcher
import app.media.BaseVmFragment
import app.ui.binding.EditFormBinding
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.Audio
import java.io.File

/** The host that receives the rename; when neither host implements it, onAttach only logs. */
private typealias Listener = rename.dialog.OnFileRenamedListener

class RenameFileDialog : BaseVmFragment<EditFormBinding>() {

    @JvmField
    var audio: Audio? = null

    @JvmField
    var listener: Listener? = null

    // Characters that are not allowed in a file name.
    @JvmField val invalidCharsRegex = Regex("[<>?/\":|*]")

    override fun createBinding(): ViewBinding {
        return EditFormBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Unlike DeleteFileDialog, the host context is tried first and the parent fragment
            // second; a failed cast of either, including one on a null parentFragment, throws and
            // moves on.
            listener = context as Listener
        } catch (e: Exception) {
            try {
                listener = parentFragment as Listener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // API 33 added the typed getParcelable overload. Older releases use the untyped call with
        // a safe cast, so a value of another type yields null and leads to dismiss.
        audio = (if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("arg_audio", Audio::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("arg_audio") as? Audio
        })

        if (audio == null) {
            dismiss()
        } else {
            requireBinding().textD.setText(getString(R.string.rename_file))
            // For a url ending in /clips/song.mp3 the field shows song, because only the last
            // extension is dropped.
            requireBinding().input.setText(File(audio!!.url).nameWithoutExtension)
            requireBinding().input.setSelectAllOnFocus(true)
            requireBinding().input.requestFocus()
            Handler(Looper.getMainLooper()).postDelayed(DelayedAction(this, 8), 300L)
        }
    }

    override fun setupListeners() {
        requireBinding().textA.setOnClickListener(DismissClickListener(this, 0))
        requireBinding().textB.setOnClickListener(DismissClickListener(this, 1))
        requireBinding().input.addTextChangedListener(FieldTextWatcher(this, 1))
    }
}
