/*
 * Callback object for SelectMusicFragment; its type, fixed at construction, picks one of eight
 * branches in invoke. Two branches act on an Audio through the view model, one opens a detail
 * dialog for an Audio, and five handle Boolean, list, PlaybackState, Audio and Integer values
 * using the fragment's views, view model and audioAdapter. Each branch casts its argument to the
 * type it expects, so feeding a handler the wrong value type fails with ClassCastException.
 * Branches that use audioAdapter or sharedPref need the fragment to have assigned them first;
 * otherwise they throw UninitializedPropertyAccessException.
 */
package solnelor;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio2.SolneLorAdapter;

import com.norderel.addmusictovideo.model.Audio;

import app.dialog3.AudioDetailFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.media.NativeAdAdapter;

import app.player2.PlaybackState;

import app.prefs.SharedPrefs;

public final class AudioHandler extends Lambda implements Function1 {
    public final int type;
    public final SelectMusicFragment owner;

    public AudioHandler(SelectMusicFragment owner1, int i) {
        super(1);
        this.type = i;
        this.owner = owner1;
    }

    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object it) {
        switch (type) {
            case 0: {
                Audio it1 = (Audio) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                // The audio is selected in the view model only when selectFor equals 2. Any other
                // value plays a preview of it instead.
                if (owner.getViewModel().selectFor == 2) {
                    owner.getViewModel().selectAudio(it1);
                }
                else {
                    owner.getViewModel().playPreview(it1);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // The dialog gets one argument pair, "argument_audio" mapped to the audio. The
                // Pair array is passed through b_2.c, and the result is set as the dialog's
                // arguments before show.
                Pair[] arguments = new Pair[1];
                Audio it1 = (Audio) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                AudioDetailFragment information = new AudioDetailFragment();
                arguments[0] = new Pair("argument_audio", it1);
                information.setArguments(android.support.v4.media.session.b_2.c(arguments));
                // The dialog goes on the activity's fragment manager, not on this fragment's child
                // manager, under the tag "InformationDialog". requireActivity throws
                // IllegalStateException if the fragment is not attached at that moment.
                FragmentManager supportFragmentManager = owner.requireActivity().getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                information.show(supportFragmentManager, "InformationDialog");
                return Unit.INSTANCE;
            }

            case 2: {
                Audio it1 = (Audio) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
                // Unselecting is left entirely to the view model. The adapter is refreshed only if
                // some other branch, such as type 6, is triggered afterwards.
                owner.getViewModel().unselectAudio(it1);
                return Unit.INSTANCE;
            }

            case 3: {
                Boolean it1 = (Boolean) it;
                // This branch requires audioAdapter to be assigned and the emitted Boolean to be
                // non-null. If either is missing, it throws.
                if (owner.audioAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(it1);
                return Unit.INSTANCE;
            }

            case 4: {
                List<Audio> list = (List<Audio>) it;
                // A null list leaves every view as it was. Any non-null list, even an empty one,
                // first passes both the loading root and the noDataLayout root to v.
                if (list != null) {
                    LinearLayoutCompat loadingRoot = owner.getBinding().loadingLayout.root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
                    com.bumptech.glide.d_2.v(loadingRoot);
                    LinearLayoutCompat noDataRoot = owner.getBinding().noDataLayout.root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDataRoot, "getRoot(...)");
                    com.bumptech.glide.d_2.v(noDataRoot);
                    // A non-empty list is given to the adapter, then rcvListMusic goes to J and
                    // layoutNoData to v. An empty list swaps those two calls and leaves the
                    // adapter's data unchanged.
                    if (!list.isEmpty()) {
                        NativeAdAdapter audioAdapter = owner.audioAdapter;
                        if (audioAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                        }
                        SharedPrefs sharedPref = owner.sharedPref;
                        if (sharedPref == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        }
                        // The list must be an ArrayList or this cast throws ClassCastException.
                        // sharedPref must be assigned before the first non-empty list, because its
                        // getListSetting value travels with the data.
                        audioAdapter.setData((ArrayList) list, sharedPref.getListSetting());
                        RecyclerView rcvListMusic = owner.getBinding().rcvListMusic;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rcvListMusic, "rcvListMusic");
                        com.bumptech.glide.d_2.J(rcvListMusic);
                        LinearLayoutCompat layoutNoData = owner.getBinding().layoutNoData;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutNoData, "layoutNoData");
                        com.bumptech.glide.d_2.v(layoutNoData);
                    }
                    else {
                        RecyclerView rcvListMusic = owner.getBinding().rcvListMusic;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rcvListMusic, "rcvListMusic");
                        com.bumptech.glide.d_2.v(rcvListMusic);
                        LinearLayoutCompat layoutNoData = owner.getBinding().layoutNoData;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutNoData, "layoutNoData");
                        com.bumptech.glide.d_2.J(layoutNoData);
                    }
                }
                // Entries that share firstAudio's URL are selected after every list update. If
                // firstAudio is set but the list is null, checkNotNull throws
                // NullPointerException.
                if (owner.getViewModel().firstAudio != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                    // Every match is selected, not only the first. For example, with URLs a, b, a
                    // and firstAudio's URL a, selectAudio runs twice, for entries 0 and 2.
                    for (Audio audio : list) {
                        String url = audio.getUrl();
                        Audio firstAudio = owner.getViewModel().firstAudio;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(firstAudio);
                        // areEqual compares the URLs null-safely, so two null URLs also count as a
                        // match.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(url, firstAudio.getUrl())) {
                            owner.getViewModel().selectAudio(audio);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 5: {
                PlaybackState it1 = (PlaybackState) it;
                // Only PAUSE clears the adapter's selection. Every other state, and null, leaves
                // it unchanged.
                if (it1 == PlaybackState.PAUSE) {
                    SolneLorAdapter audioAdapter = owner.audioAdapter;
                    if (audioAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                    }
                    audioAdapter.clearSelection();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                Audio it1 = (Audio) it;
                SolneLorAdapter audioAdapter = owner.audioAdapter;
                if (audioAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                }
                // The adapter receives both the view model's full selectedAudios and the single
                // audio that changed.
                audioAdapter.updateSelection(owner.getViewModel().selectedAudios, it1);
                return Unit.INSTANCE;
            }

            default: {
                Integer it1 = (Integer) it;
                // Only the value 0 resets the playing row. Null or any other number returns with
                // no change.
                if ((it1 != null) && (it1.intValue() == 0)) {
                    SolneLorAdapter audioAdapter = owner.audioAdapter;
                    if (audioAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("audioAdapter");
                    }
                    // The old position is read before it is overwritten, so that row can be
                    // refreshed. For example, playingPosition 4 becomes -1 and item 4 is notified,
                    // so it rebinds against -1.
                    int previousPlaying = audioAdapter.playingPosition;
                    audioAdapter.playingPosition = -1;
                    audioAdapter.notifyItemChanged(previousPlaying);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
