/*
 * Tracks in one shared instance whether the device counts as locked, meaning the screen is off or
 * the keyguard is up. When that combined state flips, it tells each registered session's web view
 * through the JavaScript bridge.
 */
package omid;

import adsession.AdSessionAgent;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

import sessionapi.SessionEntry;

public final class DeviceLockTracker {
    public static final DeviceLockTracker INSTANCE;
    public boolean keyguardLocked;
    public WeakReference rootView;
    public boolean screenOff;

    static {
        DeviceLockTracker deviceLockTracker = new DeviceLockTracker();
        deviceLockTracker.keyguardLocked = false;
        deviceLockTracker.screenOff = false;
        INSTANCE = deviceLockTracker;
    }

    public final void updateLockState(boolean screenOff, boolean keyguardLocked) {
        boolean locked = keyguardLocked || screenOff;
        boolean wasLocked = this.screenOff || this.keyguardLocked;
        this.screenOff = screenOff;
        this.keyguardLocked = keyguardLocked;
        // Both flags are stored before this check, but sessions hear only of a change in the
        // combined state. Turning the screen off while the keyguard is already locked sends
        // nothing.
        if (locked == wasLocked) {
            return;
        }
        for (Iterator iterator = Collections.unmodifiableCollection(FolderScanCoroutine.registry.sessions).iterator(); iterator.hasNext();) {
            SessionEntry entry = (SessionEntry) iterator.next();
            AdSessionAgent adSessionAgent = entry.agent;
            final boolean isLocked = keyguardLocked || screenOff;
            // Sessions whose web view has been collected are skipped.
            if (adSessionAgent.webViewRef.get() != null) {
                OmidJsBridge.INSTANCE.callBridge(
                        adSessionAgent.getWebView(),
                        "setDeviceLockState",
                        isLocked ? "locked" : "unlocked");
            }
        }
    }
}
