/*
 * Runs the continue step once the picked images are known, in one of two modes set by kind. Mode 0
 * opens the QuaveRio screen with the images and the activity's selected audio when one is set.
 * With no audio set, it passes the images to F_2.W instead. Any other kind sends the images back
 * to the calling activity as an OK result and closes this one.
 */
package app.actions;

import android.content.Intent;

import androidx.work.F_2;

import app.navigation.ActivityLauncher;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSelectContinueAction extends Lambda implements Function0 {
    public final int kind;
    public final ImageSelectActivity activity;
    public final ArrayList images;

    public ImageSelectContinueAction(ImageSelectActivity imageSelectActivity, ArrayList arrayList, int n) {
        super(0);
        this.kind = n;
        this.activity = imageSelectActivity;
        this.images = arrayList;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ArrayList images = this.images;
        ImageSelectActivity imageSelectActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Audio audio = imageSelectActivity.selectedAudio;
                Unit result;
                // result stays null only when no audio is set, and that null sends control to the
                // fallback call below, so exactly one of the two calls runs.
                if (audio != null) {
                    int companionId = QuaveRioActivity.COMPANION_ID;
                    ActivityLauncher.openQuaveRio(imageSelectActivity, images, audio);
                    result = unit;
                } else {
                    result = null;
                }
                if (result == null) {
                    int companionId = SelectMusicActivity.COMPANION_ID;
                    F_2.W(imageSelectActivity, images);
                }
                return unit;
            }
            default: {
                int companionId = QuaveRioActivity.COMPANION_ID;
                Intrinsics.checkNotNullParameter(imageSelectActivity, "context");
                Intrinsics.checkNotNullParameter(images, "images");
                // The list goes under the "image" extra, and -1 is Activity.RESULT_OK. setResult
                // has to come before finish for the result to be delivered.
                Intent intent = new Intent(imageSelectActivity, QuaveRioActivity.class);
                intent.putExtra("image", images);
                imageSelectActivity.setResult(-1, intent);
                imageSelectActivity.finish();
                return unit;
            }
        }
    }
}
