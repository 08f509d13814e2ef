package app.remoteconfig;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import app.remoteconfig.errors.FetchException;

/** Stands in for Firebase Remote Config's fetch handler: the fetch itself, the cache fetched configs go to, and its executor. */
public abstract class RemoteConfigFetcher {
    public ConfigCache configCache;
    public Executor executor;

    public abstract FetchResult fetch(String installationId, String token, Date date, Map customHeaders) throws FetchException;
}
