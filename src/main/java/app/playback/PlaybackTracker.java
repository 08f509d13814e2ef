package app.playback;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A MediaPlayer whose position is published every 100 ms while it is set (DispatchTask's default
 * kind polls it).
 */
public final class PlaybackTracker {
    public Object player;
    public final MutableLiveData<Integer> positionLive = new MutableLiveData<>(0);
    public final Lazy<Handler> handlerLazy = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
}
