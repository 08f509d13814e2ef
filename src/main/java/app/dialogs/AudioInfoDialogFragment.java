package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.model.Audio;

import app.intents.ImagePickerIntents;
import app.util.TimeFormatter;

/**
 * An audio of the arrange list ("audio"): its name and length, and the way to cut it; the cut
 * audio comes back to the arrange screen in place of this one.
 */
public final class AudioInfoDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Audio audio = requireArguments().getParcelable("audio");
        return new AlertDialog.Builder(requireContext())
                .setTitle(audio.getName())
                .setMessage(TimeFormatter.formatDuration(audio.getDuration()))
                .setPositiveButton(R.string.cut, (dialog, which) -> {
                    ArrangeAudioActivity activity = (ArrangeAudioActivity) requireActivity();
                    activity.selectedAudio = audio;
                    activity.resultLauncher.launch(ImagePickerIntents.createIntent(activity, audio, 0, true, 0));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
