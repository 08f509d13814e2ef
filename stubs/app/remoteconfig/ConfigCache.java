package app.remoteconfig;

import com.google.android.gms.tasks.Task;

/** Stands in for Firebase Remote Config's fetched-configs cache. */
public interface ConfigCache {
    Task store(Object configs);
}
