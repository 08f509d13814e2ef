package app.dialog2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.EditFormBinding;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 (cancel) only dismisses the owner dialog. Any other kind (confirm) first hands the host
 * the audio's file and the new one, named from the input beside it with the same extension.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final RenameFileDialog owner;

    public DismissClickListener(RenameFileDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DialogFragment dialog = owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            default: {
                RenameFileDialog dialog = owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Audio audio = dialog.audio;
                if (dialog.listener != null) {
                    File file = new File(audio.getUrl());
                    String name = String.valueOf(((EditFormBinding) dialog.getViewBinding()).input.getText());
                    dialog.listener.onRenamed(file, new File(file.getParentFile(), name + "." + FilesKt.getExtension(file)), audio.getId());
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
