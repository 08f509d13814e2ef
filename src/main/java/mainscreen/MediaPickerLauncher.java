/*
 * Kotlin no-argument action that opens one of MainActivity's pickers: pickerType chooses the
 * target and its extras, and each intent goes through startActivityWithAd. Types 0 and 1 use the
 * video and image picker intent builders with null, and 2 opens the music picker. Types 3 and 5,
 * and any other value, open the video picker with EXTRA_SELECT_FOR set to 1, 3 and 2. Type 4 takes
 * its intent from F_2.F. MainMenuClickListener passes types 0 and 1 to requestPermissionsThen.
 */
package mainscreen;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import androidx.work.F_2;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import java.io.Serializable;

import app.videopicker.VideoPickerIntents;

import app.intents.ImagePickerIntents;

import kotlin.Unit;

public final class MediaPickerLauncher extends Lambda implements Function0 {
    public final MainActivity activity;

    /**
     * Values 0 to 5 each have their own case; anything else falls to the default video-picker
     * case.
     */
    public final int pickerType;

    public MediaPickerLauncher(MainActivity mainActivity, int i) {
        super(0);
        this.pickerType = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (pickerType) {
            case 0: {
                int companion = SelectVideoActivity.COMPANION;
                mainActivity.startActivityWithAd(VideoPickerIntents.createIntent(mainActivity, null));
                break;
            }
            case 1: {
                int companion = ImageSelectActivity.COMPANION;
                mainActivity.startActivityWithAd(ImagePickerIntents.createIntent(mainActivity, null));
                break;
            }
            case 2: {
                int companion = SelectMusicActivity.COMPANION;

                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Intent intent_audioPicker = new Intent(mainActivity, SelectMusicActivity.class);

                // The music picker's key is lowercase, unlike EXTRA_SELECT_FOR on the video
                // picker; extra keys are case-sensitive.
                intent_audioPicker.putExtra("extra_select_for", 1);

                mainActivity.startActivityWithAd(intent_audioPicker);
                break;
            }
            case 3: {
                int companion = SelectVideoActivity.COMPANION;

                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Intent intent_repeatVideo = new Intent(mainActivity, SelectVideoActivity.class);

                intent_repeatVideo.putExtra("EXTRA_SELECT_FOR", 1);

                mainActivity.startActivityWithAd(intent_repeatVideo);
                break;
            }
            case 4: {
                int companion = SelectMusicActivity.COMPANION;
                Intent audioPickerIntent = F_2.F(mainActivity, null);
                mainActivity.startActivityWithAd(audioPickerIntent);
                break;
            }
            case 5: {
                int companion = SelectVideoActivity.COMPANION;

                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Intent intent_extraAudio = new Intent(mainActivity, SelectVideoActivity.class);

                intent_extraAudio.putExtra("EXTRA_SELECT_FOR", 3);

                // The Serializable cast chooses that putExtra overload for the null value, so the
                // key is present but holds null.
                intent_extraAudio.putExtra("bundle_video_selected", (Serializable) null);
                mainActivity.startActivityWithAd(intent_extraAudio);
                break;
            }
            default: {
                int companion = SelectVideoActivity.COMPANION;

                Intrinsics.checkNotNullParameter(mainActivity, "context");
                Intent intent_videoExtraOverlap = new Intent(mainActivity, SelectVideoActivity.class);

                intent_videoExtraOverlap.putExtra("EXTRA_SELECT_FOR", 2);

                // Differs from case 5 only in EXTRA_SELECT_FOR, which is 2 here and 3 there.
                intent_videoExtraOverlap.putExtra("bundle_video_selected", (Serializable) null);
                mainActivity.startActivityWithAd(intent_videoExtraOverlap);
                break;
            }
        }

        // Unit is returned for every pickerType.
        return unit;
    }
}
