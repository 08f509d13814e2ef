/*
 * Fills one illegal_audio row per item. createBinding inflates the row and looks up its name view,
 * and bindItem writes the name of the item's audio into that view.
 */
package app.illegalaudio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.audio.mixer.AudioMixerItem;
import app.media.BaseListAdapter;
import app.ui.binding.IllegalAudioBinding;
import app.util.view.ViewInflater;

import com.norderel.addmusictovideo.R;

/** Rows of the tracks whose audio file is gone (IllegalAudioDialog): each shows the audio's name. */
public final class IllegalAudiosAdapter extends BaseListAdapter {

    public IllegalAudiosAdapter(boolean clickEnabled, int otherParams, int unused) {
        // Only the first two arguments reach BaseListAdapter.
        super(clickEnabled, otherParams);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // The row is inflated against parent but not attached to it. The root must be a
        // ConstraintLayout that contains tvName, or the cast fails.
        View view = ViewInflater.inflate(parent, "parent", R.layout.illegal_audio, parent, false);
        return new IllegalAudioBinding((ConstraintLayout) view, (TextView) view.findViewById(R.id.tvName));
    }

    /**
     * data must be an AudioMixerItem, or the cast throws ClassCastException.
     */
    @Override
    public final void bindItem(ViewBinding binding, Object data, int position, Context context) {
        ((IllegalAudioBinding) binding).tvName.setText(((AudioMixerItem) data).audio.getName());
    }
}
