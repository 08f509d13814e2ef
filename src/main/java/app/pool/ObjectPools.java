/*
 * Holds one shared DebugHelper, built with 11 and published under two names, plus an empty helper
 * array; log forwards its arguments to DebugHelper.log.
 */
package app.pool;

import app.debug.DebugHelper;

import java.util.ArrayList;

public abstract class ObjectPools {

    public static final DebugHelper defaultHelper;
    // The log tree under the name its callers read.
    public static final DebugHelper pool;

    public static volatile DebugHelper[] helpers;

    static {
        DebugHelper helper = new DebugHelper(11);
        new ThreadLocal<>();
        defaultHelper = helper;
        pool = helper;
        new ArrayList<>();
        helpers = new DebugHelper[0];
    }

    public static void log(Object... args) {
        DebugHelper.log(args);
    }
}
