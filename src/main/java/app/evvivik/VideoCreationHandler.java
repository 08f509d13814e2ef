/*
 * Carries out the video screen's callbacks, chosen by variant: opening the preview for a video,
 * opening the selection screen with a video, applying a new video list to the empty-state view and
 * the adapter, and reloading after pending-state or permission changes. Each variant reads the
 * fragment's fields and view models at call time. sharedPref must therefore be set before a list
 * arrives while an adapter exists.
 */
package app.evvivik;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.ads.config.ModuleInfo;
import app.prefs.SharedPrefs;
import app.media.NativeAdAdapter;
import app.ui.binding.VideoCreationBinding;

import com.norderel.addmusictovideo.feature.my_creation.ui.SelectActivity;
import com.norderel.addmusictovideo.model.Permission;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoCreationHandler extends Lambda implements Function1 {
    // Selects which of the fragment's callbacks this lambda runs.
    public final int variant;
    public final VideoCreationFragment fragment;

    public VideoCreationHandler(VideoCreationFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays true unless variant 2 finds a non-premium user whose ad module is set and
        // disabled.
        boolean adState = true;
        Unit unit = Unit.INSTANCE;
        VideoCreationFragment videoCreationFragment = this.fragment;
        switch (this.variant) {
            case 0: {
                Video video = (Video) obj;
                Intrinsics.checkNotNullParameter(video, "video");
                int defaultCode = PreviewVideoActivity.DEFAULT_CODE;
                FragmentActivity requireActivity = videoCreationFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Intent intent = new Intent(requireActivity, PreviewVideoActivity.class);
                // The preview receives the whole Video object, not just a path.
                intent.putExtra("extra_preview_local_source", video);
                videoCreationFragment.startPreview(intent);
                return unit;
            }
            case 1: {
                Video it = (Video) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                int defaultPosition = SelectActivity.DEFAULT_POSITION;
                FragmentActivity requireActivity = videoCreationFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Intent intent = new Intent(requireActivity, SelectActivity.class);
                // The selection screen receives the video under bundle_data_v.
                intent.putExtra("bundle_data_v", it);
                videoCreationFragment.startActivity(intent);
                return unit;
            }
            case 2: {
                List list = (List) obj;
                MutableLiveData audioReady = videoCreationFragment.getMainViewModel().videoReady;
                // A null list fails here, before anything is posted.
                Intrinsics.checkNotNull(list);
                // postValue hands the value to the main thread, so videoReady observers see it
                // after the layout change below, which happens at once. Example: an empty list
                // posts false and passes layoutEmpty to J.
                audioReady.postValue(!list.isEmpty());
                if (list.isEmpty()) {
                    ConstraintLayout layoutEmpty = ((VideoCreationBinding) videoCreationFragment.getBinding()).layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
                    com.bumptech.glide.d_2.J(layoutEmpty);
                } else {
                    ConstraintLayout layoutEmpty = ((VideoCreationBinding) videoCreationFragment.getBinding()).layoutEmpty;
                    Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
                    com.bumptech.glide.d_2.v(layoutEmpty);
                }
                NativeAdAdapter nativeAdAdapter = videoCreationFragment.adapter;
                if (nativeAdAdapter != null) {
                    // setData gets the same list cast to ArrayList, so any other List type fails
                    // with ClassCastException.
                    ArrayList arrayList = (ArrayList) list;
                    SharedPrefs sharedPref = videoCreationFragment.sharedPref;
                    if (sharedPref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    if (!sharedPref.isPremium()) {
                        ModuleInfo moduleInfo = videoCreationFragment.adManager;
                        // A null adManager keeps adState true.
                        if (moduleInfo != null && !moduleInfo.isEnabled()) {
                            adState = false;
                        }
                    }
                    nativeAdAdapter.setData(arrayList, adState);
                }
                return unit;
            }
            case 3: {
                // The Boolean itself is ignored; any change reloads the list while video
                // permission is held.
                Boolean pending = (Boolean) obj;
                if (videoCreationFragment.getMainViewModel().hasVideoPermission()) {
                    videoCreationFragment.getVideoViewModel().refresh();
                }
                return unit;
            }
            default: {
                Permission permission = (Permission) obj;
                if (videoCreationFragment.getMainViewModel().hasVideoPermission()) {
                    List videos = (List) videoCreationFragment.getVideoViewModel().videos.getValue();
                    // Reloads only when a list has already loaded and is empty; a null value
                    // before the first load does not trigger a refresh, and neither does a
                    // non-empty list. Example: permission granted after an empty first load
                    // refreshes the list.
                    if (videos != null && videos.isEmpty()) {
                        videoCreationFragment.getVideoViewModel().refresh();
                    }
                }
                return unit;
            }
        }
    }
}
