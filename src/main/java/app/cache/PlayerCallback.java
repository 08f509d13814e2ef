package app.cache;

import app.billing.GarsaTecCallback;
import app.player2.MediaPlayerHolder;

import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioActivity;

/**
 * The merge-audio export screen's player callback: the same player state display as the other
 * audio export screens (GarsaTecCallback kind 13).
 */
public final class PlayerCallback extends GarsaTecCallback {
    public PlayerCallback(ExportMergeAudioActivity activity, MediaPlayerHolder holder) {
        super(13, holder, activity);
    }
}
