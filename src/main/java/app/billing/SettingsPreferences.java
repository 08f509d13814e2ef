package app.billing;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Storage figures of the settings screen: used and total space of the device's data storage,
 * formatted for display and worked out on first read. Kind 12: the subtitle factory's PGS decoder.
 */
public final class SettingsPreferences implements subtitles.SubtitleDecoder {
    public final Context context;
    public final Lazy<String> usedSpace;
    public final Lazy<String> totalSpace;

    public SettingsPreferences(int kind) {
        this.context = null;
        this.usedSpace = null;
        this.totalSpace = null;
    }

    public SettingsPreferences(Context context) {
        this.context = context;
        this.usedSpace = LazyKt.lazy(() -> {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return Formatter.formatFileSize(context, stat.getTotalBytes() - stat.getAvailableBytes());
        });
        this.totalSpace = LazyKt.lazy(() -> Formatter.formatFileSize(context, new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes()));
    }
}
