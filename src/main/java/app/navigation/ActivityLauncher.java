package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.util.ArrayList;

/** Opens the image-to-video screen; its view model reads the images and the audio back from these extras. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void openQuaveRio(Context context, ArrayList images, Audio audio) {
        Intent intent = new Intent(context, QuaveRioActivity.class);
        intent.putExtra("image", images);
        intent.putExtra("audio", audio);
        context.startActivity(intent);
    }
}
