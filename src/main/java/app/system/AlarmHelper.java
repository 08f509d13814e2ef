package app.system;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import app.actions.ActionDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Sets the app's alarms; the AlarmManager is looked up on first use (ActionDispatcher kind 13). */
public final class AlarmHelper {
    public final Context context;
    public final Lazy alarmManager;

    public AlarmHelper(Context context) {
        this.context = context;
        this.alarmManager = LazyKt.lazy(new ActionDispatcher(this, 13));
    }

    /** Fires intent at triggerAtMillis and then once a day; an alarm with an equal intent is replaced. */
    public void setDaily(long triggerAtMillis, PendingIntent intent) {
        ((AlarmManager) alarmManager.getValue()).setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, AlarmManager.INTERVAL_DAY, intent);
    }
}
