package app.audiosearch;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.audio2.SolneLorAdapter;
import app.picker.adapter.MediaListAdapter;
import app.aldatro.TrimRangeAdapter;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long-click listener that forwards an audio or video item to its adapter's callback.
 */
public final class AudioLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Adapter holder;
    public final Parcelable data;

    public AudioLongClickListener(Adapter holder, Parcelable data, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        // kind fixes the types of holder and data: 0 is TrimRangeAdapter with Audio, 1 is
        // MediaListAdapter with Audio, 2 is MediaListAdapter with Video, and any other value is
        // SolneLorAdapter with Audio. A mismatched pair throws ClassCastException.
        switch (kind) {
            case 0: {
                // TrimRangeAdapter audio long-click
                TrimRangeAdapter adapter = (TrimRangeAdapter) holder;
                Audio audio = (Audio) data;
                // These checks throw if the adapter or audio is null, before the callback runs.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(audio, "$data");
                adapter.onTertiaryClick.invoke(audio);
                // Returning true consumes the long press. Cases 1 and 2 return false, so the view
                // may still deliver an ordinary click afterwards.
                return true;
            }
            case 1: {
                // MediaListAdapter audio long-click
                MediaListAdapter adapter = (MediaListAdapter) holder;
                Audio audio = (Audio) data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onSelectionChanged.invoke(audio);
                return false;
            }
            case 2: {
                // MediaListAdapter video long-click
                MediaListAdapter adapter = (MediaListAdapter) holder;
                Video video = (Video) data;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onSelectionChanged.invoke(video);
                return false;
            }
            default: {
                // SolneLorAdapter audio long-click
                SolneLorAdapter adapter = (SolneLorAdapter) holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onAudioLongClick.invoke((Audio) data);
                return true;
            }
        }
    }
}
