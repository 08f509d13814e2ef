package app.billing;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Storage figures of the settings screen: used and total space of the device's data storage,
 * formatted for display and worked out on first read.
 */
public final class SettingsPreferences {
    public final Context context;
    public final Lazy<String> usedSpace;
    public final Lazy<String> totalSpace;
    // Marks the thread DispatchTask kind 7 runs on.
    public final ThreadLocal<Boolean> threadState = new ThreadLocal<>();

    public SettingsPreferences(Context context) {
        this.context = context;
        this.usedSpace = LazyKt.lazy(() -> {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return Formatter.formatFileSize(context, stat.getTotalBytes() - stat.getAvailableBytes());
        });
        this.totalSpace = LazyKt.lazy(() -> Formatter.formatFileSize(context, new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes()));
    }
}
