/*
 * Routes one-argument callbacks from the audio detail screen to DetailAudioFragment and its
 * SelectMusicViewModel, choosing the action by caseId. Item taps select or preview an audio, the
 * info action opens a dialog, and unselect drops an audio. The observer cases keep the fragment's
 * SolneLorAdapter in step with playback state, selection changes and the selected count. Every
 * case returns Unit.
 */
package solnelor;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.audio2.SolneLorAdapter;
import app.dialog3.AudioDetailFragment;
import app.player2.PlaybackState;

import com.norderel.addmusictovideo.model.Audio;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Each case id stands for one adapter or observer callback of the detail fragment.
public final class DetailAudioCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction and picks the branch in invoke; any value above 5 falls to the default
     * branch.
     */
    public final int caseId;
    /**
     * Fragment whose view model and adapter each case reads; its adapter may still be null when an
     * observer case fires.
     */
    public final DetailAudioFragment owner;

    public DetailAudioCallback(DetailAudioFragment detailAudioFragment, int caseId) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.caseId = caseId;
        this.owner = detailAudioFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                Audio it = (Audio) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                DetailAudioFragment detailAudioFragment = this.owner;
                // With selectFor equal to 2, a tap adds the audio to the selection; any other
                // value only plays a preview of it.
                if (detailAudioFragment.getViewModel().selectFor == 2) {
                    detailAudioFragment.getViewModel().selectAudio(it);
                } else {
                    detailAudioFragment.getViewModel().playPreview(it);
                }
                return unit;
            }
            case 1: {
                Pair[] pairs = new Pair[1];
                Audio it = (Audio) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                AudioDetailFragment audioDetailFragment = new AudioDetailFragment();
                pairs[0] = new Pair("argument_audio", it);
                audioDetailFragment.setArguments(BundleKt.bundleOf(pairs));
                // The dialog is shown on the activity's fragment manager rather than the
                // fragment's own, with the audio passed under the argument_audio key.
                FragmentManager supportFragmentManager = this.owner.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                audioDetailFragment.show(supportFragmentManager, "InformationDialog");
                return unit;
            }
            case 2: {
                Audio it = (Audio) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                this.owner.getViewModel().unselectAudio(it);
                return unit;
            }
            case 3: {
                Boolean bool = (Boolean) p0;
                if (this.owner.audioAdapter != null) {
                    Intrinsics.checkNotNull(bool);
                }
                return unit;
            }
            case 4: {
                // A pause clears the adapter's selection; the null check covers a fragment that
                // never built an adapter because no detail data was saved.
                if (((PlaybackState) p0) == PlaybackState.PAUSE) {
                    SolneLorAdapter solneLorAdapter = this.owner.audioAdapter;
                    if (solneLorAdapter != null) {
                        solneLorAdapter.clearSelection();
                    }
                }
                return unit;
            }
            case 5: {
                Audio audio = (Audio) p0;
                DetailAudioFragment detailAudioFragment = this.owner;
                SolneLorAdapter solneLorAdapter = detailAudioFragment.audioAdapter;
                if (solneLorAdapter != null) {
                    // Passes the view model's whole selection plus the audio that changed, so the
                    // adapter can redraw that entry.
                    solneLorAdapter.updateSelection(detailAudioFragment.getViewModel().selectedAudios, audio);
                }
                return unit;
            }
            default: {
                Integer num = (Integer) p0;
                // When the selected count drops to 0, the playing marker is reset: with
                // playingPosition 4, it becomes -1 and row 4 is redrawn so its playing state
                // clears.
                if (num != null && num.intValue() == 0) {
                    SolneLorAdapter solneLorAdapter = this.owner.audioAdapter;
                    if (solneLorAdapter != null) {
                        int position = solneLorAdapter.playingPosition;
                        solneLorAdapter.playingPosition = -1;
                        solneLorAdapter.notifyItemChanged(position);
                    }
                }
                return unit;
            }
        }
    }
}
