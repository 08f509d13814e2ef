package L4;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Two small helpers of the app: the arrange-audio intent and removing an item from a listed live
 * value.
 */
public final class o0_2 {
    private o0_2() {
    }

    /** The intent that opens the arrange screen for the given audios. */
    public static Intent L(Context context, ArrayList audios) {
        Intent intent = new Intent().setClassName(context, "com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity");
        intent.putParcelableArrayListExtra("AUDIOS", audios);
        return intent;
    }

    /** Removes an item from the list held by the live data and sets the list again. */
    public static void J(MutableLiveData liveData, Object item) {
        List list = (List) liveData.getValue();
        if (list != null) {
            list.remove(item);
            liveData.setValue(list);
        }
    }
}
