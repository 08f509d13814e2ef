/*
 * Opens the screens reachable from SelectMusicActivity, with each instance fixing one action in
 * its constructor. Type 0 opens SearchMusicActivity with an intent shaped by the view model's
 * selectFor, starting it directly or through one of the activity's result launchers. Type 1
 * launches RecordActivity through pickAudioLauncher, and any other type does so through
 * pickVideoLauncher. Every branch returns Unit, including when nothing is started.
 */
package app.lanvibex;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import com.norderel.addmusictovideo.audios.audio_search.SearchMusicActivity;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.feature.record.RecordActivity;
import com.norderel.addmusictovideo.model.Video;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectMusicOpenAction extends Lambda implements Function0 {
    public final SelectMusicActivity activity;
    /**
     * 0 selects the search action, 1 the record action on pickAudioLauncher, and every other value
     * the record action on pickVideoLauncher.
     */
    public final int type;

    public SelectMusicOpenAction(SelectMusicActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SelectMusicActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int marker = SelectMusicActivity.companionMarker;
                // Every search intent carries selectFor under "extra_select_for". The branches
                // differ in their other extras and in how the activity is started.
                int selectFor = activity.getViewModel().selectFor;
                if (selectFor == 0) {
                    Video video = activity.getViewModel().video;
                    // With selectFor 0 and no video in the view model, nothing is started.
                    if (video != null) {
                        int zeroValue = SearchMusicActivity.ZERO_VALUE;
                        SelectMusicViewModel viewModel = activity.getViewModel();
                        Intent intent = new Intent(activity, SearchMusicActivity.class);
                        intent.putExtra("extra_select_for", viewModel.selectFor);
                        intent.putExtra("video", video);
                        activity.startActivity(intent);
                    }
                } else if (selectFor != 2) {
                    // Any selectFor other than 0, 2, 3 and 4, such as 1 or 5, reaches the
                    // innermost branch and starts the search with a null "video" extra.
                    if (selectFor != 3) {
                        if (selectFor != 4) {
                            int zeroValue = SearchMusicActivity.ZERO_VALUE;
                            SelectMusicViewModel viewModel2 = activity.getViewModel();
                            Intent intent2 = new Intent(activity, SearchMusicActivity.class);
                            intent2.putExtra("extra_select_for", viewModel2.selectFor);
                            intent2.putExtra("video", (Parcelable) null);
                            activity.startActivity(intent2);
                        } else {
                            ArrayList images = activity.getViewModel().images;
                            // selectFor 4 needs the images list. If it is null nothing starts, and
                            // otherwise the list goes under "image".
                            if (images != null) {
                                int zeroValue = SearchMusicActivity.ZERO_VALUE;
                                SelectMusicViewModel viewModel3 = activity.getViewModel();
                                Intent intent3 = new Intent(activity, SearchMusicActivity.class);
                                intent3.putExtra("extra_select_for", viewModel3.selectFor);
                                intent3.putExtra("image", images);
                                activity.startActivity(intent3);
                            }
                        }
                    } else {
                        int zeroValue = SearchMusicActivity.ZERO_VALUE;
                        SelectMusicViewModel viewModel4 = activity.getViewModel();
                        ActivityResultLauncher activityResultLauncher = activity.pickImageLauncher;
                        // selectFor 3 goes through pickImageLauncher so the result returns to the
                        // activity. A null launcher throws here.
                        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
                        Intent intent4 = new Intent(activity, SearchMusicActivity.class);
                        intent4.putExtra("extra_select_for", viewModel4.selectFor);
                        activityResultLauncher.launch(intent4);
                    }
                } else {
                    int zeroValue = SearchMusicActivity.ZERO_VALUE;
                    SelectMusicViewModel viewModel5 = activity.getViewModel();
                    Intent intent5 = new Intent(activity, SearchMusicActivity.class);
                    intent5.putExtra("extra_select_for", viewModel5.selectFor);
                    // selectFor 2 is launched through pickFileLauncher with no extra beyond
                    // selectFor.
                    activity.pickFileLauncher.launch(intent5);
                }
                return unit;
            case 1:
                try {
                    ActivityResultLauncher activityResultLauncher = activity.pickAudioLauncher;
                    String[] permissions = RecordActivity.legacyPermissions;
                    // RecordActivity is launched for a result through pickAudioLauncher.
                    activityResultLauncher.launch(new Intent(activity, RecordActivity.class));
                    return unit;
                } catch (IllegalStateException ignored) {
                    return unit;
                }
            default:
                try {
                    ActivityResultLauncher activityResultLauncher2 = activity.pickVideoLauncher;
                    String[] permissions2 = RecordActivity.legacyPermissions;
                    // Same as type 1 but through pickVideoLauncher, with the same swallowing of
                    // IllegalStateException.
                    activityResultLauncher2.launch(new Intent(activity, RecordActivity.class));
                    return unit;
                } catch (IllegalStateException ignored2) {
                    return unit;
                }
        }
    }
}
