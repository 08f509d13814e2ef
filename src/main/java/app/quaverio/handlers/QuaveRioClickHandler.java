package app.quaverio.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

import app.fragments.QualityPickerFragment;

import app.media3.SlideEntry;
import app.media3.VideoThemes;

/**
 * One listener for several buttons: actionId picks the action (0 play/pause, 1 home, 2 tool panel,
 * 3 back, any other value quality picker).
 */
public final class QuaveRioClickHandler implements View.OnClickListener {
    public final int actionId;
    public final QuaveRioActivity activity;

    public QuaveRioClickHandler(QuaveRioActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuaveRioActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                int pageIndex = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

//                khi click nút play và pause
                QuaveRioViewModel model = activity.getViewModel();
                // Toggles on the player's current state, so a second tap always undoes the first.
                if (model.mediaPlayer.isPlaying()) {
                    model.pausePlayback();
                } else {
                    model.startPlayback();
                }
                return;

            case 1:
                int i2 = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Clear the selection of every entry before returning to the main screen
                SlideEntry[] slides = VideoThemes.ENTRIES;
                int size = slides.length;

                for (int i = 0; i < size; i++) {
                    slides[i].selected = false;
                }
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing MainActivity is reused
                // and the activities above it, this one included, are finished.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;

            case 2:
                int i3 = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.animateToolPanel(false);
                return;
            case 3:
                int i_back = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.goBack();
                return;

            default:
                int i4 = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Playback is paused before the quality dialog opens.
                activity.getViewModel().pausePlayback();
                QualityPickerFragment qualityPickerFragment = new QualityPickerFragment();

                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                qualityPickerFragment.show(supportFragmentManager, "QualityDialog");
                return;
        }
    }
}
