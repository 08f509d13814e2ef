/*
 * Turns change notifications into a device-volume fraction and forwards it when the fraction
 * changes. onChange calls getVolume, which divides the music stream's current level by its
 * maximum. If the result differs from lastVolume, onChange stores it there and calls applyVolume
 * to send it on. The constructor used fixes mode at 0 (ImagePickerIntents source) or 1
 * (DebugHelper source); after that, lastVolume is the only field that changes. In mode 0,
 * applyVolume records the value in the ScheduledTaskController sink and calls setDeviceVolume in
 * each registered session's web view.
 */
package app.audio;

import app.debug.DebugHelper;
import app.lifecycle.SessionRegistry;
import app.lifecycle.OmidScriptInjector;
import app.lifecycle.ScheduledTaskController;
import app.actions.ImagePickerIntents;
import app.publisher.SessionPublisher;
import app.session.Session;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import omid.OmidJsBridge;
/* Only the left-out kind 1 uses these.
import omid.OmidSessionRegistry;
import omid.publisher.OmidSessionPublisher;
import omid.session.OmidAdSession;
*/

import java.util.Collections;

public final class VolumeObserver extends ContentObserver {

    public final Context context;
    /**
     * 0 when built with ImagePickerIntents and 1 when built with DebugHelper. getVolume and
     * onChange branch on it, but in both methods the two branches compute the same thing.
     */
    public final int mode;
    public final AudioManager audioManager;
    /**
     * Last fraction pushed, starting at 0.0f. applyVolume sends this stored value rather than
     * reading the stream again, so onChange must set it first.
     */
    public float lastVolume;

    public final Object source;
    /**
     * Always a ScheduledTaskController. applyVolume writes the volume into its progress field and
     * caches the session registry in its task field.
     */
    public final Object sink;

    public VolumeObserver(Handler handler, Context context, ImagePickerIntents imagePickerIntents, ScheduledTaskController scheduledTaskController) {
        super(handler);
        this.mode = 0;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.source = imagePickerIntents;
        this.sink = scheduledTaskController;
    }

    public VolumeObserver(Handler handler, Context context, DebugHelper debugHelper, ScheduledTaskController scheduledTaskController) {
        super(handler);
        this.mode = 1;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.source = debugHelper;
        this.sink = scheduledTaskController;
    }

    /**
     * Returns the music stream's current level over its maximum, in the range 0.0 to 1.0. For
     * example, level 7 of 15 gives about 0.467.
     */
    public final float getVolume() {
        switch (mode) {
            case 0:
            {
                AudioManager manager = audioManager;

                int currentVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                ((ImagePickerIntents) this.source).getClass();

                // A zero maximum would divide by zero, and a zero level is reported as exactly
                // 0.0f, so both cases fall through to the final return.
                if(maxVolume > 0 && currentVolume > 0) {
                    float volume = (float)currentVolume / (float)maxVolume;
                    // Clamps to 1.0f in case the reported level exceeds the maximum.
                    return volume > 1.0f ? 1.0f : volume;
                }

                return 0.0f;
            }
            default:
            {
                AudioManager manager = audioManager;

                int currentVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                ((DebugHelper) this.source).getClass();

                if(maxVolume > 0 && currentVolume > 0) {
                    float volume = (float)currentVolume / (float)maxVolume;
                    return volume > 1.0f ? 1.0f : volume;
                }

                return 0.0f;
            }
        }
    }

    // Pushes the current volume to the web view of every registered session
    public final void applyVolume() {
        switch (mode) {
            case 0:
            {
                float currentVolume = lastVolume;

                ScheduledTaskController scheduledTaskController = (ScheduledTaskController) this.sink;
                // The sink keeps the last pushed volume in its progress field before any session
                // is told.
                scheduledTaskController.progress = currentVolume;

                SessionRegistry registry = (SessionRegistry) scheduledTaskController.task;
                // The registry is fetched lazily and stored in the sink, so later pushes reuse the
                // same SessionRegistry.INSTANCE.
                if(registry == null) {
                    registry = SessionRegistry.INSTANCE;
                    scheduledTaskController.task = registry;
                }

                // Iterates a read-only view of the registry's sessions, so the loop cannot add or
                // remove entries through it.
                for (Object item : Collections.unmodifiableCollection(registry.sessions)) {
                    SessionPublisher publisher = ((Session) item).publisher;
                    WebView view = publisher.getWebView();
                    // Each session's web view gets the setDeviceVolume script call with the volume
                    // and that publisher's session id. With no sessions registered, nothing is
                    // sent.
                    OmidScriptInjector.INSTANCE.callMethod(view, "setDeviceVolume", new Object[]{currentVolume, publisher.sessionId});
                }

                break;
            }
            // Kind 1 (the DebugHelper constructor): OM SDK session internals that nothing here starts; no public API (left out).
            /*
            default:
            {
                float currentVolume = lastVolume;

                ScheduledTaskController scheduledTaskController = (ScheduledTaskController) this.sink;
                scheduledTaskController.progress = currentVolume;

                OmidSessionRegistry registry = (OmidSessionRegistry) scheduledTaskController.task;
                if(registry == null) {
                    registry = OmidSessionRegistry.INSTANCE;
                    scheduledTaskController.task = registry;
                }

                for (Object item : Collections.unmodifiableCollection(registry.sessions)) {
                    OmidSessionPublisher publisher = ((OmidAdSession) item).publisher;
                    WebView view = publisher.getWebView();
                    OmidJsBridge.INSTANCE.callMethod(view, "setDeviceVolume", new Object[]{currentVolume, publisher.sessionId});
                }
                break;
            }
            */
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        int _mode = mode;
        super.onChange(selfChange);
        float volume = getVolume();
        switch (_mode) {
            case 0:
            {
                // The float comparison is exact, so repeated notifications at one level are
                // ignored. Because lastVolume starts at 0.0f, a first reading of 0.0f is never
                // pushed.
                if (volume != lastVolume) {
                    lastVolume = volume;
                    applyVolume();
                }
                return;
            }
            default:
            {
                if (volume != lastVolume) {
                    lastVolume = volume;
                    applyVolume();
                }
                return;
            }
        }
    }
}
