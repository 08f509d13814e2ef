/*
 * One Function1 class serves several SearchMusicActivity callbacks, with kind picking the
 * behaviour: 0 and 3 take a Boolean and switch views on the binding, 1 routes a chosen Audio by
 * the launching intent's extra_select_for, 2 opens an AudioDetailFragment for an Audio, and any
 * other value appends a loaded list into the activity's searchAdapter. Each branch casts its
 * argument to the type it expects, so a handler given the wrong kind throws ClassCastException.
 * Every branch returns Unit.
 */
package app.audiosearch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.F_2;

import app.ui.binding.SearchMusicBinding;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.audios.audio_search.SearchMusicActivity;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import app.aldatro.TrimRangeAdapter;

import app.billing.ToastUtils;
import app.dialog3.AudioDetailFragment;

import app.navigation.ImageIntents;
import app.intents.ImagePickerIntents;
import app.math.MathUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Function1 lambda handling SearchMusicActivity observers and item callbacks.
 */
public final class SearchResultHandler extends Lambda implements Function1 {

    public final SearchMusicActivity activity;
    /**
     * Fixed at construction; it picks the branch in invoke, so it must match the kind of value the
     * caller passes.
     */
    public final int kind;

    public SearchResultHandler(SearchMusicActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object self) {
        SearchMusicActivity context = activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // empty result → hide list and show "no audio" layout
                if (((Boolean) self).booleanValue()) {
                    RecyclerView rv = ((SearchMusicBinding) context.getBinding()).rvSearchAudio;
                    Intrinsics.checkNotNullExpressionValue(rv, "rvSearchAudio");
                    com.bumptech.glide.d_2.v(rv);
                    LinearLayoutCompat layout = ((SearchMusicBinding) context.getBinding()).layoutNoAudio;
                    Intrinsics.checkNotNullExpressionValue(layout, "layoutNoAudio");
                    com.bumptech.glide.d_2.J(layout);
                } else {
                    RecyclerView rv = ((SearchMusicBinding) context.getBinding()).rvSearchAudio;
                    Intrinsics.checkNotNullExpressionValue(rv, "rvSearchAudio");
                    com.bumptech.glide.d_2.J(rv);
                    LinearLayoutCompat layout = ((SearchMusicBinding) context.getBinding()).layoutNoAudio;
                    Intrinsics.checkNotNullExpressionValue(layout, "layoutNoAudio");
                    com.bumptech.glide.d_2.v(layout);
                }
                return unit;
            }
            case 1: {
                // route the selected audio according to "extra_select_for"
                Audio audio = (Audio) self;
                Intrinsics.checkNotNullParameter(audio, "audio");
                Intent intent = context.getIntent();
                // A missing extra reads as 0, so an intent without extra_select_for takes the
                // edit-video route.
                int extraSelectFor = intent.getIntExtra("extra_select_for", 0);
                switch (extraSelectFor) {
                    case 0: {
                        Video video = (Video) context.getIntent().getParcelableExtra("video");
                        // With no video extra the selection does nothing.
                        if (video != null) {
                            // The file path is checked on each selection; if the file is missing,
                            // the error_get_video_info toast appears and U7.a_2.I runs on the
                            // activity.
                            if (new File(video.getUrl()).exists()) {
                                int index = EditVideoActivity.DEFAULT_INDEX;
                                MathUtils.startEditVideo(context, audio, video);
                            } else {
                                ToastUtils.showToast(R.string.error_get_video_info, context);
                                int defaultFlag = MainActivity.defaultFlag;
                                U7.a_2.I(context);
                            }
                        }
                        return unit;
                    }
                    case 1: {
                        App app = App.instance;
                        // When F_2.E().m is true the audio goes to startGarsaTec; otherwise a
                        // toast with duration 0 (Toast.LENGTH_SHORT) shows error_permission.
                        if (F_2.E().m) {
                            int noOffset = GarsaTecActivity.NO_OFFSET;
                            ImagePickerIntents.startGarsaTec(context, audio);
                        } else {
                            Toast.makeText(context, R.string.error_permission, 0).show();
                        }
                        return unit;
                    }
                    case 2: {
                        int initialValue = SelectMusicActivity.INITIAL_VALUE;
                        Intent intent2 = new Intent();
                        intent2.putExtra("extra_add_audio", audio);
                        // -1 is Activity.RESULT_OK; the caller gets the audio back under
                        // extra_add_audio, and cases 2 and 3 behave identically.
                        context.setResult(-1, intent2);
                        context.finish();
                        return unit;
                    }
                    case 3: {
                        int initialValue = SelectMusicActivity.INITIAL_VALUE;
                        Intent intent2 = new Intent();
                        intent2.putExtra("extra_add_audio", audio);
                        context.setResult(-1, intent2);
                        context.finish();
                        return unit;
                    }
                    case 4: {
                        // Without the image extra the selection does nothing; a present value that
                        // is not an ArrayList throws ClassCastException on the cast.
                        Serializable images = context.getIntent().getSerializableExtra("image");
                        if (images != null) {
                            int defaultPageIndex = QuaveRioActivity.DEFAULT_PAGE_INDEX;
                            ImageIntents.startQuaveRio(context, (ArrayList) images, audio);
                        }
                        return unit;
                    }
                    // Any other extra_select_for value ignores the selection.
                    default:
                        return unit;
                }
            }
            case 2: {
                // show audio detail dialog
                Audio searchAudio = (Audio) self;
                Intrinsics.checkNotNullParameter(searchAudio, "it");
                // The audio goes into the fragment arguments under argument_audio; the dialog is
                // shown with the tag InformationDialog.
                Pair[] pairs = new Pair[]{new Pair("argument_audio", searchAudio)};
                AudioDetailFragment fragment = new AudioDetailFragment();
                fragment.setArguments(android.support.v4.media.session.b_2.c(pairs));
                FragmentManager supportFragmentManager = context.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                fragment.show(supportFragmentManager, "InformationDialog");
                return unit;
            }
            case 3: {
                // show/hide loading overlay
                Boolean bool = (Boolean) self;
                // Throws if the observer delivers null instead of a Boolean.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    LinearLayoutCompat layout = ((SearchMusicBinding) context.getBinding()).layoutLoading;
                    Intrinsics.checkNotNullExpressionValue(layout, "layoutLoading");
                    com.bumptech.glide.d_2.J(layout);
                } else {
                    LinearLayoutCompat layout = ((SearchMusicBinding) context.getBinding()).layoutLoading;
                    Intrinsics.checkNotNullExpressionValue(layout, "layoutLoading");
                    com.bumptech.glide.d_2.v(layout);
                }
                return unit;
            }
            default: {
                // append loaded audios that the adapter does not hold yet
                List loaded = (List) self;
                // A null list, or an activity whose searchAdapter is still null, leaves everything
                // unchanged.
                if (loaded != null) {
                    TrimRangeAdapter adapter = context.searchAdapter;
                    if (adapter != null) {
                        List items = adapter.items;
                        int oldSize = items.size();
                        ArrayList added = new ArrayList();
                        // Each loaded audio is compared by equals with every item the adapter held
                        // before this call; items that match are skipped. Repeats inside the same
                        // loaded list are all kept, because added joins items only after the loop:
                        // with items [A, B] and loaded [B, C, C], added is [C, C].
                        outer:
                        for (Audio audio : (List<Audio>) loaded) {
                            for (Audio existing : (List<Audio>) items) {
                                if (Intrinsics.areEqual(audio, existing)) {
                                    continue outer;
                                }
                            }
                            added.add(audio);
                        }
                        // Items are appended after the existing ones, so in the example oldSize 2
                        // and newSize 4 notify a two-item insertion at position 2.
                        items.addAll(added);
                        int newSize = items.size();
                        try {
                            // A failing notification is printed and swallowed; the items are
                            // already in the list by then.
                            adapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return unit;
            }
        }
    }
}
