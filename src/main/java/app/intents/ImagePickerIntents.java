/*
 * Builds intents for two screens: ImageSelectActivity in mode 0, with the audio as
 * EXTRA_WITH_AUDIO, and GarsaTecActivity, with the audio, mode and from_arrange_audio extras. The
 * other methods are aliases of these two builders, with fixed arguments.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.model.Audio;

/**
 * Intents that open the image picker (image to video, mode 0, with an optional audio) and the audio
 * cutter (audio, mode, from_arrange_audio).
 */
public final class ImagePickerIntents {
    private ImagePickerIntents() {
    }

    public static Intent createIntent(Context context, Audio audio) {
        Intent intent = new Intent(context, ImageSelectActivity.class);
        intent.putExtra("mode", 0);
        // The audio is put in as a Parcelable or Serializable extra, so the Audio model must be
        // one of those.
        intent.putExtra("EXTRA_WITH_AUDIO", audio);
        return intent;
    }

    public static Intent imageSelectIntent(Context context, Audio audio) {
        return createIntent(context, audio);
    }

    public static Intent createImageSelectIntent(Context context, Audio audio) {
        return createIntent(context, audio);
    }

    /** mask bit 4 leaves mode at 0 and bit 8 leaves fromArrangeAudio false. */
    public static Intent createIntent(Context context, Audio audio, int mode, boolean fromArrangeAudio, int mask) {
        Intent intent = new Intent(context, GarsaTecActivity.class);
        intent.putExtra("audio", audio);
        // A mask of 5 has bit 4 set, so the mode becomes 0 whatever mode is passed.
        intent.putExtra("mode", (mask & 4) != 0 ? 0 : mode);
        intent.putExtra("from_arrange_audio", (mask & 8) == 0 && fromArrangeAudio);
        return intent;
    }

    public static Intent garsaTecIntent(Context context, Audio audio) {
        // A mask of 12 is 4 | 8, so the mode is 0 and from_arrange_audio is false regardless of
        // the arguments.
        return createIntent(context, audio, 0, false, 12);
    }

    public static Intent createGarsaTecIntent(Context context, Audio audio) {
        return garsaTecIntent(context, audio);
    }

    public static void startGarsaTec(Context context, Audio audio) {
        // The intent carries no flags, so context should be an Activity; from other contexts
        // Android requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(garsaTecIntent(context, audio));
    }
}
