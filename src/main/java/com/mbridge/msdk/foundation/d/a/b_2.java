package com.mbridge.msdk.foundation.d.a;

import android.util.Log;

import java.util.List;

/**
 * Small shared helpers of compiled code: string joins, hash-code steps, list access from the end.
 */
public final class b_2 {
    private b_2() {
    }

    public static String j(String first, String second) {
        return first + second;
    }

    /** A number followed by a text, e.g. 40 and "%" give "40%". */
    public static String f(int value, String suffix) {
        return value + suffix;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a data-class hash: (hash + value.hashCode()) * multiplier. */
    public static int b(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The element fromEnd places before the end of the list (1 is the last). */
    public static Object e(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** A cast to a type that has no instances left: only null passes. */
    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    /** Debug log of a number after a message: Log.d(tag, message + value). */
    public static void A(int value, String message, String tag) {
        Log.d(tag, message + value);
    }
}
