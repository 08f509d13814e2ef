/*
 * Checks that starting the main screen schedules a repeating daily alarm aimed at `AlarmReceiver`.
 * Firing that alarm by hand must post notification 800 on its channel with one of three
 * title/content string pairs. Tapping the notification must start `MainActivity`. Robolectric
 * shadows stand in for the alarm and notification managers, so each step reads what was recorded
 * rather than waiting for real time.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.notifydaily.AlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

/** The daily reminder: scheduled at start, the receiver posts one of the three texts, tapping opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @Test
    public void startSchedulesReminderWhoseNotificationOpensMain() throws Exception {
        // Launching the main screen is what should register the alarm; nothing else in the test
        // schedules one.
        Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(500);
        AlarmManager alarms = (AlarmManager) Host.app().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("no alarm scheduled", alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The shadow of the alarm's PendingIntent exposes the intent it wraps, so its target and
        // action can be checked.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("reminder.DailyReminder.REMIND", fired.getAction());

        // Sending the PendingIntent delivers the broadcast as the alarm would when it fires.
        alarm.operation.send();
        Host.settle(500);
        NotificationManager notifications = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getNotification(800);
        assertNotNull("no notification 800", posted);
        assertEquals("VIDEO_EDIT_CHANNEL", posted.getChannelId());
        assertNotNull(notifications.getNotificationChannel("VIDEO_EDIT_CHANNEL"));
        String title = String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE));
        String text = String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT));
        boolean known = false;
        int[][] texts = {{R.string.notification_daily_title_1, R.string.notification_daily_content_1},
                {R.string.notification_daily_title_2, R.string.notification_daily_content_2},
                {R.string.notification_daily_title_3, R.string.notification_daily_content_3}};
        for (int[] pair : texts) {
            // `known` becomes true if the posted title and text equal any one of the three pairs;
            // a title from one pair with text from another fails.
            known |= title.equals(Host.app().getString(pair[0])) && text.equals(Host.app().getString(pair[1]));
        }
        assertTrue("unknown text: " + title + " / " + text, known);

        // Empties the queue of activities started so far, such as the launch above, so the next
        // read is the tap's. The call itself removes an entry, so the loop needs no body.
        while (shadowOf(Host.app()).getNextStartedActivity() != null) {
        }
        posted.contentIntent.send();
        Intent opened = shadowOf(Host.app()).getNextStartedActivity();
        assertNotNull("tap opened nothing", opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
