package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channel VIDEO_EDIT_CHANNEL (API 26+), used by the daily reminder and the record service. */
public final class NotificationChannels {
    public static final String ID = "VIDEO_EDIT_CHANNEL";

    /** The channel when it is already registered, otherwise null. */
    public static NotificationChannel find(NotificationManager manager) {
        return manager.getNotificationChannel(ID);
    }

    public static NotificationChannel create() {
        return new NotificationChannel(ID, "Video editor", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
