package app.videopicker;

import android.content.Context;
import android.content.Intent;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

/**
 * Intents that open the video picker to add music to a video (mode 0). An audio, when given,
 * becomes the first track of the editor.
 */
public final class VideoPickerIntents {
    private VideoPickerIntents() {
    }

    public static Intent createIntent(Context context, Audio audio) {
        Intent intent = new Intent(context, SelectVideoActivity.class);
        intent.putExtra("EXTRA_SELECT_FOR", 0);
        if (audio != null) {
            intent.putExtra("EXTRA_WITH_AUDIO", audio);
        }
        return intent;
    }

    public static Intent selectVideoIntent(Context context, Audio audio) {
        return createIntent(context, audio);
    }

    public static Intent createSelectVideoIntent(Context context, Audio audio) {
        return createIntent(context, audio);
    }
}
