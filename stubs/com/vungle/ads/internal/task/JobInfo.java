package com.vungle.ads.internal.task;

import android.os.Bundle;

/** Stands in for the Vungle SDK's job description: a tag with priority, extras and an update flag. */
public final class JobInfo {
    public final String jobTag;
    public int priority;
    public Bundle extras = new Bundle();
    public boolean updateCurrent;

    public JobInfo(String jobTag) {
        this.jobTag = jobTag;
    }

    public JobInfo setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public JobInfo setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public JobInfo setUpdateCurrent(boolean updateCurrent) {
        this.updateCurrent = updateCurrent;
        return this;
    }
}
