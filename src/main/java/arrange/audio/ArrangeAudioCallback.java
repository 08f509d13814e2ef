/*
 * Runs four ArrangeAudioActivity callbacks from one Function1, picked by the action index set at
 * construction. Index 0 shows an info dialog for an audio. Index 1 turns a playback position in
 * milliseconds into the selected audio's start and into progress across the whole list. Index 2
 * redraws the list, and any other index reacts to a PlaybackState. Every branch works on the
 * activity's adapter, its selectedPosition and the activity's audioList, and returns
 * Unit.INSTANCE. On ENDED the code either rewinds to the first audio or hands over to
 * NextAudioCoroutine to move on.
 */
package arrange.audio;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import T9.z_2;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.dialogs.AudioInfoDialogFragment;
import app.media.adapter.AudioListAdapter;
import app.player2.PlaybackState;
import app.ui.binding.ArrangeAudioBinding;

import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;

public final class ArrangeAudioCallback extends Lambda implements Function1 {
    // Selects which callback this instance handles.
    public final int action;
    public final ArrangeAudioActivity activity;

    public ArrangeAudioCallback(ArrangeAudioActivity arrangeAudioActivity, int action) {
        // Arity 1 matches invoke taking one argument, whose type depends on action: Audio, Long,
        // Boolean or PlaybackState.
        super(1);
        this.action = action;
        this.activity = arrangeAudioActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrangeAudioActivity arrangeAudioActivity = this.activity;
        switch (this.action) {
            case 0: {
                Audio audio = (Audio) obj;
                Intrinsics.checkNotNullParameter(audio, "it");
                AudioInfoDialogFragment audioInfoDialogFragment = new AudioInfoDialogFragment();
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("audio", audio);
                // The dialog gets the audio through its arguments, built from the single pair
                // keyed "audio".
                audioInfoDialogFragment.setArguments(android.support.v4.media.session.b_2.c(pairs));
                FragmentManager supportFragmentManager = arrangeAudioActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The dialog's simple class name is used as the fragment tag.
                audioInfoDialogFragment.show(supportFragmentManager, Reflection.getOrCreateKotlinClass(AudioInfoDialogFragment.class).getSimpleName());
                return Unit.INSTANCE;
            }
            case 1: {
                Long positionMs = (Long) obj;
                AudioListAdapter adapter = arrangeAudioActivity.adapter;
                // All work is skipped only when an adapter exists and nothing is selected
                // (selectedPosition -1). With a selection, the reported position is first stored
                // as that audio's start, so a later play resumes from there.
                if (adapter == null || adapter.selectedPosition != -1) {
                    if (adapter != null) {
                        // The Long is narrowed to int, so positions above Integer.MAX_VALUE
                        // milliseconds would wrap.
                        int longValue = (int) positionMs.longValue();
                        int selectedPosition = adapter.selectedPosition;
                        if (selectedPosition != -1) {
                            adapter.audios.get(selectedPosition).setDurationAudioStart(longValue);
                        }
                    }
                    AudioListAdapter currentAdapter = arrangeAudioActivity.adapter;
                    // Index 0 has no audios before it, so the else branch shows the raw position
                    // without running the summing loop.
                    if (currentAdapter == null || currentAdapter.selectedPosition != 0) {
                        // Progress is offset by the durations of all audios before the selected one.
                        Iterator<Audio> it = arrangeAudioActivity.audioList.iterator();
                        // offset builds up while the loop walks audioList. Once the iterator is
                        // exhausted, the else branch adds offset to the position for both the
                        // progress bar and the time label, so both show position within the whole
                        // sequence rather than within one audio.
                        int offset = 0;
                        int index = 0;
                        while (true) {
                            if (it.hasNext()) {
                                Audio next = it.next();
                                int nextIndex = index + 1;
                                Integer num = null;
                                if (index < 0) {
                                    w9.l.f0();
                                    throw null;
                                }
                                Audio previousAudio = next;
                                AudioListAdapter positionAdapter = arrangeAudioActivity.adapter;
                                if (positionAdapter != null) {
                                    num = positionAdapter.selectedPosition;
                                }
                                Intrinsics.checkNotNull(num);
                                // Only items strictly before the selected index count. Example:
                                // durations 3000, 5000 and 4000 ms with selection 2 and position
                                // 1500 give offset 8000 and progress 9500.
                                if (index < num.intValue()) {
                                    offset += previousAudio.getDuration();
                                }
                                index = nextIndex;
                            } else {
                                ((ArrangeAudioBinding) arrangeAudioActivity.getBinding()).progressBar.setProgress(((int) positionMs.longValue()) + offset);
                                ((ArrangeAudioBinding) arrangeAudioActivity.getBinding()).tvCurrentTime.setText(w4.b_2.W(((int) positionMs.longValue()) + offset));
                                break;
                            }
                        }
                    } else {
                        ((ArrangeAudioBinding) arrangeAudioActivity.getBinding()).progressBar.setProgress((int) positionMs.longValue());
                        ((ArrangeAudioBinding) arrangeAudioActivity.getBinding()).tvCurrentTime.setText(w4.b_2.W((int) positionMs.longValue()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                // The Boolean value is never read; any emission just rebinds the whole list.
                Adapter listAdapter = arrangeAudioActivity.adapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaybackState playbackState = (PlaybackState) obj;
                if (playbackState != null) {
                    // A null state is ignored, and states other than PAUSE, PLAYING and ENDED go
                    // to default and change nothing.
                    switch (playbackState) {
                        case PAUSE:
                            ((ArrangeAudioBinding) arrangeAudioActivity.getBinding()).btnPlay.setSelected(false);
                            break;
                        case PLAYING:
                            ((ArrangeAudioBinding) arrangeAudioActivity.getBinding()).btnPlay.setSelected(true);
                            break;
                        case ENDED: {
                            AudioListAdapter positionAdapter = arrangeAudioActivity.adapter;
                            Integer num;
                            if (positionAdapter != null) {
                                num = positionAdapter.selectedPosition;
                            } else {
                                num = null;
                            }
                            // Example with three audios: selection 1 is below 2, so it advances;
                            // selection 2 (the last) or higher rewinds.
                            Intrinsics.checkNotNull(num);
                            // After the last audio, go back to the first one and stop.
                            if (num.intValue() >= arrangeAudioActivity.audioList.size() - 1) {
                                AudioListAdapter resetAdapter = arrangeAudioActivity.adapter;
                                if (resetAdapter != null) {
                                    resetAdapter.selectedPosition = 0;
                                    // Rewind takes the first entry from the adapter's own audios
                                    // list, not the activity's audioList. It prepares that entry
                                    // without playing, which is why the play button is cleared
                                    // afterwards.
                                    Uri uri = resetAdapter.audios.get(0).getUri();
                                    resetAdapter.playbackController.prepare(uri);
                                    resetAdapter.notifyDataSetChanged();
                                }
                                ((ArrangeAudioBinding) arrangeAudioActivity.getBinding()).btnPlay.setSelected(false);
                            } else {
                                // Moving to the next audio is handed to NextAudioCoroutine,
                                // together with the activity's lifecycle scope.
                                z_2.m(LifecycleOwnerKt.getLifecycleScope(arrangeAudioActivity), null, new NextAudioCoroutine(arrangeAudioActivity, null), 3);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
