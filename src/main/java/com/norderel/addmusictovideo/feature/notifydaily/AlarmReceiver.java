/*
 * Handles the daily reminder broadcast and ignores any broadcast with another action. It picks one
 * of three title and content string pairs at random and posts it as a notification that opens
 * MainActivity. After that it records whether a week has passed since the app was first opened.
 * With a null context every string is null, so neither the notification nor the flag update runs.
 */
package com.norderel.addmusictovideo.feature.notifydaily;

import kotlin.random.Random;

import reminder.DailyReminder;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.billing.GarsaTecCallback;
import app.billing.MultiTaskHandler;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * The action is DailyReminder's class name with ".REMIND" added, so whatever code schedules
     * the alarm must use exactly this string.
     */
    public static final String ACTION_REMIND = DailyReminder.class.getName().concat(".REMIND");

    @Override
    public void onReceive(Context context, Intent intent) {
        // All three pairs are read on every broadcast, even one whose action does not match; each
        // string is null when the context is null.
        ArrayList messages = CollectionsKt.arrayListOf(new Pair[]{new Pair(context != null ? context.getString(R.string.notification_daily_title_1) : null, context != null ? context.getString(R.string.notification_daily_content_1) : null), new Pair(context != null ? context.getString(R.string.notification_daily_title_2) : null, context != null ? context.getString(R.string.notification_daily_content_2) : null), new Pair(context != null ? context.getString(R.string.notification_daily_title_3) : null, context != null ? context.getString(R.string.notification_daily_content_3) : null)});
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, ACTION_REMIND)) {
            // pick one of the messages at random
            Intrinsics.checkNotNullParameter(Random.Default, "random");
            if (messages.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            int size = messages.size();
            // nextInt(3) returns 0, 1 or 2, so each pair is equally likely to be chosen.
            Pair message = (Pair) messages.get(Random.Default.nextInt(size));
            String title = (String) message.getFirst();
            if (!(title == null || ((String) message.getSecond()) == null)) {
                if (context == null) {
                    return;
                }
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(context, 7);
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.setFlags(603979776);
                PendingIntent activity = PendingIntent.getActivity(context, 800, mainIntent, 201326592);
                // On Android 8 and later, the notification appears only if a channel with this id
                // has already been created.
                NotificationCompat.Builder n = new NotificationCompat.Builder(context, "VIDEO_EDIT_CHANNEL");
                n.setContentTitle(title);
                n.setContentText((String) message.getSecond());
                n.setSmallIcon(R.drawable.ic_noti_create);
                n.setAutoCancel(true);
                n.setContentIntent(activity);
                n.setShowWhen(false);
                n.setPriority(1);
                // The handler's lazy extra value is cast to NotificationManager; if it held any
                // other type, the cast would throw ClassCastException.
                Object value = ((Lazy) multiTaskHandler.extra).getValue();
                ((NotificationManager) value).notify(800, n.build());
            }
            // This runs whenever the action matches, whether or not a notification was posted.
            if (context != null) {
                // 604800000 ms is one week after the first app start
                new GarsaTecCallback(context, 7).setFirstWeekPassed(System.currentTimeMillis() > context.getSharedPreferences("preference_file_key", 0).getLong("time_first_time_open_app", 0) + 604800000);
            }
        }
    }
}
