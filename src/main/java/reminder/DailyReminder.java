package reminder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.system.AlarmHelper;

import com.norderel.addmusictovideo.feature.notifydaily.AlarmReceiver;

import java.util.Calendar;

/**
 * The daily reminder: an alarm that sends AlarmReceiver.ACTION_REMIND to AlarmReceiver each day
 * at HOUR o'clock. Scheduling again replaces the earlier alarm.
 */
public final class DailyReminder {
    public static final int HOUR = 20;

    public static void schedule(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(AlarmReceiver.ACTION_REMIND);
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 800, intent, 201326592);
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, HOUR);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        new AlarmHelper(context).setDaily(time.getTimeInMillis(), pendingIntent);
    }
}
