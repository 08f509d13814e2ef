/*
 * Builds and posts RecordService's ongoing notification from the service's static file name and
 * time counter. It either puts the service in the foreground or refreshes the posted notification
 * under the same id. The service and the notification manager are fetched once, in the
 * constructor, and cast back on each update. Setting stopped makes every later update a no-op.
 */
package app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.record.RecordActivity;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;

import java.util.Locale;

import notification.NotificationChannels;

/**
 * Notification 1 of RecordService: the recording's name and recorded time; tapping it opens
 * RecordActivity. Once stopped is set, update posts nothing more.
 */
public final class ServiceNotifier {
    public final Object service;
    public final Object notificationManager;
    /**
     * Not set in this class; callers set it to silence later updates.
     */
    public boolean stopped;

    public ServiceNotifier(RecordService service) {
        this.service = service;
        // The manager is fetched once and stored as Object, then cast back in update.
        this.notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts the notification; with foreground the service is put in the foreground with it. */
    public void update(boolean foreground) {
        if (stopped) {
            return;
        }
        RecordService recordService = (RecordService) service;
        NotificationManager manager = (NotificationManager) notificationManager;
        // Channels exist only from API 26. The channel is created on the first update, and find
        // returns it on later ones.
        if (Build.VERSION.SDK_INT >= 26 && NotificationChannels.find(manager) == null) {
            manager.createNotificationChannel(NotificationChannels.create());
        }
        // RecordService.sampleCount holds the recorded milliseconds
        int seconds = RecordService.sampleCount / 1000;
        // For example, 3725000 ms is 3725 s, which shows as "01:02:05".
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        Intent intent = new Intent(recordService, RecordActivity.class);
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent; FLAG_IMMUTABLE is
        // required for apps targeting Android 12 and later.
        PendingIntent open = PendingIntent.getActivity(recordService, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setOnlyAlertOnce keeps the frequent time updates from alerting again, and setOngoing
        // keeps the notification from being swiped away.
        Notification notification = new NotificationCompat.Builder(recordService, NotificationChannels.ID)
                .setSmallIcon(R.drawable.ic_noti_create)
                .setContentTitle(RecordService.fileName)
                .setContentText(time)
                .setContentIntent(open)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
        // Both paths use id 1, so a later notify replaces the foreground notification rather than
        // adding another.
        if (foreground) {
            recordService.startForeground(1, notification);
        } else {
            manager.notify(1, notification);
        }
    }
}
