package com.applovin.impl;

import android.app.AlarmManager;

/** Holder of a platform call of API 31 used by the notification permission dialog. */
public final class P2_2 {
    public static boolean j(AlarmManager alarmManager) {
        return alarmManager.canScheduleExactAlarms();
    }
}
