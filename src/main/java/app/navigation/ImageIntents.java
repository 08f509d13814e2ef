package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.util.ArrayList;

/** Opens the image-to-video screen with its images and the chosen music ("image", "audio"). */
public final class ImageIntents {
    private ImageIntents() {
    }

    public static void startQuaveRio(Context context, ArrayList<String> images, Audio audio) {
        Intent intent = new Intent(context, QuaveRioActivity.class);
        intent.putExtra("image", images);
        intent.putExtra("audio", audio);
        context.startActivity(intent);
    }
}
