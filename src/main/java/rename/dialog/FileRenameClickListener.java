/*
 * Serves both buttons of the rename dialog: actionType 0 only dismisses it, and any other value
 * confirms. Confirming builds a target File beside the fragment's file from the typed name and
 * rejects a target that already exists. Otherwise it passes the old file, new file and fileId to
 * the fragment's OnFileRenamedListener before dismissing. Nothing on disk is moved here.
 */
package rename.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.EditFormBinding;
import app.storage.FileHelper;

import java.io.File;

public final class FileRenameClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: only 0 is special, and every other value means confirm.
     */
    public final int actionType;
    public final RenameDialogFragment fragment;

    public FileRenameClickListener(RenameDialogFragment renameDialogFragment, int i) {
        this.actionType = i;
        this.fragment = renameDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                DialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                RenameDialogFragment renameDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(renameDialogFragment, "this$0");
                File file = renameDialogFragment.file;
                // A missing or already-deleted source file makes the click do nothing, and the
                // dialog stays open.
                if (file != null && file.exists()) {
                    File file2 = renameDialogFragment.file;
                    Intrinsics.checkNotNull(file2);
                    String extension = FileHelper.getExtension(file2);
                    String newFileNameWithoutExt = String.valueOf(((EditFormBinding) renameDialogFragment.getBinding()).input.getText());
                    File file3 = renameDialogFragment.file;
                    Intrinsics.checkNotNull(file3);
                    // The target sits in the original's parent directory, and its name is built by
                    // a helper from the typed text, "." and the original's extension.
                    File file4 = new File(file3.getParentFile(), com.mbridge.msdk.foundation.d.a.b_2.k(newFileNameWithoutExt, ".", extension));
                    File file5 = renameDialogFragment.file;
                    Intrinsics.checkNotNull(file5);
                    try {
                        // An existing target is rejected with a short toast (duration 0 is
                        // Toast.LENGTH_SHORT), and the dialog stays open so the name can be
                        // edited.
                        if (file4.exists()) {
                            Toast.makeText(renameDialogFragment.requireContext(), renameDialogFragment.getString(2131952027), 0).show();
                            return;
                        }
                        Number number = renameDialogFragment.fileId;
                        // Without an id nothing is reported and the dialog stays open; with an id
                        // the dialog always closes, whether or not a listener is set.
                        if (number != null) {
                            long longValue = number.longValue();
                            OnFileRenamedListener onFileRenamedListener = renameDialogFragment.listener;
                            if (onFileRenamedListener != null) {
                                onFileRenamedListener.onRenamed(file5, file4, longValue);
                            }
                            renameDialogFragment.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(renameDialogFragment.requireContext(), renameDialogFragment.getString(2131952010), 0).show();
                        renameDialogFragment.dismiss();
                        return;
                    }
                }
                return;
        }
    }
}
