/*
 * Handles taps on one row of the audio list through the adapter's shared playback state. Each
 * instance is created at bind time with a row index and a mode. Mode 0 starts, resumes or pauses
 * that row's audio through the adapter's player, and updates the adapter's selected position and
 * uri. Any other mode passes the row's Audio to the adapter's item callback.
 */
package app.media.adapter;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.player2.MediaPlaybackController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioItemClickListener implements View.OnClickListener {
    // 0 toggles playback of the item, anything else reports the item to the click listener.
    public final int mode;
    public final AudioListAdapter adapter;
    /**
     * Row index captured at bind time, used directly to index the adapter's audios list, so it
     * stays right only until the rows are rebound.
     */
    public final int position;

    public AudioItemClickListener(final AudioListAdapter adapter, final int position, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                final AudioListAdapter adapter = this.adapter;
                // With no callback set, the tap is ignored.
                final Function1 function1 = adapter.itemClickListener;
                if (function1 != null) {
                    final Object value = adapter.audios.get(this.position);
                    function1.invoke(value);
                }
                return;
            }
            case 0: {
                final AudioListAdapter adapter = this.adapter;
                // Plays when the tapped row is not the selected one or nothing is playing; only a
                // tap on the row that is currently playing falls through to pause.
                if (adapter.selectedPosition != this.position || !adapter.player.isPlaying()) {
                    final Uri selectedUri = adapter.selectedUri;
                    final Uri uri = adapter.audios.get(this.position).getUri();
                    final StringBuilder sb = new StringBuilder("onBindViewHolder: ");
                    sb.append(selectedUri);
                    sb.append("  ");
                    sb.append(uri);
                    Log.d("audiodebug", sb.toString());
                    adapter.selectedPosition = this.position;
                    // The source is replaced only when the item's uri differs from the last loaded
                    // or paused one, so resuming that item does not reload it.
                    if (!Intrinsics.areEqual((Object) adapter.selectedUri, (Object) adapter.audios.get(this.position).getUri())) {
                        final MediaPlaybackController player = adapter.player;
                        final Uri itemUri = adapter.audios.get(this.position).getUri();
                        player.prepare(itemUri);
                        adapter.selectedUri = itemUri;
                    }
                    adapter.player.play();
                    return;
                }
                // Keeping the paused row's uri lets a later tap resume it without prepare. For
                // example, pause row 2 and tap it again: the position -1 differs from 2, the uri
                // matches, and play is called on the loaded source.
                adapter.selectedUri = adapter.audios.get(this.position).getUri();
                // -1 matches no row, so a rebind shows no artwork as active.
                adapter.selectedPosition = -1;
                adapter.player.pause();
            }
        }
    }
}
