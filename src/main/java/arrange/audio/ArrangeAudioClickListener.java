/*
 * Handles three buttons on the arrange-audio screen, picked by the action index. Index 0 goes
 * back. Index 1 clears every audio's stored start, stops playback and opens
 * ExportMergeAudioActivity with the adapter's audios. Any other index toggles playback. Play and
 * stop both go through the adapter, its playbackController and stopAndRefresh. Playing resumes
 * each audio at the durationAudioStart that ArrangeAudioCallback writes from position updates.
 */
package arrange.audio;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.media.adapter.AudioListAdapter;
import app.player2.MediaPlaybackController;

import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioActivity;
import com.norderel.addmusictovideo.model.Audio;

import java.util.ArrayList;

public final class ArrangeAudioClickListener implements View.OnClickListener {
    // Selects which button action this listener performs.
    public final int action;
    public final ArrangeAudioActivity activity;

    public ArrangeAudioClickListener(ArrangeAudioActivity arrangeAudioActivity, int action) {
        this.action = action;
        this.activity = arrangeAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<Audio> audios = null;
        Integer num = null;
        ArrangeAudioActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int companion = ArrangeAudioActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackClick();
                return;
            }
            case 1: {
                int companion = ArrangeAudioActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Start offsets are set to zero before export, so the list sent on carries no
                // resume points left from preview playback.
                AudioListAdapter resetAdapter = activity.adapter;
                if (resetAdapter != null) {
                    ArrayList<Audio> adapterAudios = resetAdapter.audios;
                    if (adapterAudios != null) {
                        for (Audio audio : adapterAudios) {
                            audio.setDurationAudioStart(0);
                        }
                    }
                }
                AudioListAdapter stopAdapter = activity.adapter;
                if (stopAdapter != null) {
                    // Playback is stopped before the export screen opens, so the preview does not
                    // keep playing behind it.
                    stopAdapter.stopAndRefresh();
                }
                AudioListAdapter listAdapter = activity.adapter;
                if (listAdapter != null) {
                    audios = listAdapter.audios;
                }
                Intrinsics.checkNotNull(audios);
                Intent intent = new Intent(activity, ExportMergeAudioActivity.class);
                intent.putExtra("audios", audios);
                activity.openActivity(intent);
                return;
            }
            default: {
                int companion = ArrangeAudioActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.getPlayer().isPlaying()) {
                    AudioListAdapter stopAdapter = activity.adapter;
                    if (stopAdapter != null) {
                        stopAdapter.stopAndRefresh();
                    }
                } else {
                    AudioListAdapter positionAdapter = activity.adapter;
                    if (positionAdapter != null) {
                        num = positionAdapter.selectedPosition;
                    }
                    Intrinsics.checkNotNull(num);
                    // A selection at or past the end of audioList can't be played, so it stops
                    // instead. A value of -1 (nothing selected) is below any size and reaches the
                    // play branch.
                    if (num.intValue() >= activity.audioList.size()) {
                        AudioListAdapter stopAdapter = activity.adapter;
                        if (stopAdapter != null) {
                            stopAdapter.stopAndRefresh();
                        }
                    } else {
                        AudioListAdapter playAdapter = activity.adapter;
                        if (playAdapter != null) {
                            // Nothing selected yet: start with the first audio.
                            if (playAdapter.selectedPosition == -1) {
                                playAdapter.selectedPosition = 0;
                            }
                            int position = playAdapter.selectedPosition;
                            ArrayList<Audio> adapterAudios = playAdapter.audios;
                            // The start offset and the URI are both read at selectedPosition,
                            // which may have just changed from -1 to 0.
                            int durationAudioStart = adapterAudios.get(position).getDurationAudioStart();
                            Uri uri = adapterAudios.get(playAdapter.selectedPosition).getUri();
                            MediaPlaybackController controller = playAdapter.playbackController;
                            // prepare must come before seekTo, so that the seek applies to the
                            // newly loaded media rather than to the previous one.
                            controller.prepare(uri);
                            // A start of zero skips the seek, so audios never resumed begin from
                            // the top.
                            if (durationAudioStart != 0) {
                                androidx.media3.common.Player player = controller.player;
                                // The controller's player is a late-initialized property, and
                                // reading it before it is set raises
                                // UninitializedPropertyAccessException.
                                if (player == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("player");
                                    throw null;
                                }
                                player.seekTo(durationAudioStart);
                            }
                            controller.play();
                            // Rebinds every row, since the selection may have changed just above.
                            playAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }
}
