/*
 * Turns the ordinals of four WorkManager enums into small case numbers for switch statements, all
 * built once in the static block. Each array is as long as its enum's values(), so any ordinal
 * indexes into it, and constants are numbered from 1 in the order listed. A constant missing from
 * the runtime library raises NoSuchFieldError, which is caught so the remaining entries still fill
 * in. A slot left unset stays 0 and matches no case.
 */
package app.billing;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

/**
 * Ordinal lookup tables for switches over WorkManager enums.
 */
public abstract class WorkEnumSwitchMaps {
    /**
     * Read as stateMap[state.ordinal()]: ENQUEUED is 1, RUNNING 2, SUCCEEDED 3, FAILED 4, BLOCKED
     * 5 and CANCELLED 6.
     */
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;
    /**
     * EXPONENTIAL is 1 and LINEAR is 2.
     */
    public static final int[] $SwitchMap$androidx$work$BackoffPolicy;
    /**
     * NOT_REQUIRED is 1, CONNECTED 2, UNMETERED 3, NOT_ROAMING 4 and METERED 5.
     */
    public static final int[] $SwitchMap$androidx$work$NetworkType;
    /**
     * RUN_AS_NON_EXPEDITED_WORK_REQUEST is 1 and DROP_WORK_REQUEST is 2.
     */
    public static final int[] $SwitchMap$androidx$work$OutOfQuotaPolicy;

    static {
        int[] stateMap = new int[WorkInfo.State.values().length];
        try {
            stateMap[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$WorkInfo$State = stateMap;
        int[] backoffMap = new int[BackoffPolicy.values().length];
        try {
            backoffMap[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backoffMap[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$BackoffPolicy = backoffMap;
        int[] networkMap = new int[NetworkType.values().length];
        try {
            networkMap[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkMap[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$NetworkType = networkMap;
        int[] quotaMap = new int[OutOfQuotaPolicy.values().length];
        try {
            quotaMap[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quotaMap[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$OutOfQuotaPolicy = quotaMap;
    }
}
