/*
 * Handles the row and remove-button clicks in SolneLorAdapter's multi-select layout. Selecting is
 * not done here: for an unselected audio, mode 0 only passes it to onPlayClick. Deselecting, in
 * either mode, clears the audio's flag before calling onRemoveClick.
 */
package app.audio2;

import android.view.View;

import com.norderel.addmusictovideo.model.Audio;

public final class SolneLorClickListener implements View.OnClickListener {
    public final Audio audio;
    public final SolneLorAdapter adapter;
    public final int mode;

    public SolneLorClickListener(Audio audio, SolneLorAdapter adapter, int mode) {
        this.mode = mode;
        this.audio = audio;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 toggles the selection, any other mode only removes it.
        switch (mode) {
            case 0: {
                SolneLorAdapter adapter = (SolneLorAdapter) this.adapter;
                Audio audio = (Audio) this.audio;
                if (!audio.isSelected()) {
                    adapter.onPlayClick.invoke(audio);
                } else {
                    audio.setSelected(false);
                    adapter.onRemoveClick.invoke(audio);
                }
                return;
            }
        }
        SolneLorAdapter adapter = (SolneLorAdapter) this.adapter;
        Audio audio = (Audio) this.audio;
        // The remove button deselects even when the audio is already unselected, and it still
        // calls onRemoveClick.
        audio.setSelected(false);
        adapter.onRemoveClick.invoke(audio);
    }
}
