package app.remoteconfig;

/** Stands in for Firebase Remote Config's fetch response: status 0 when new configs came back, and the configs. */
public final class FetchResult {
    public final int status;
    public final Object configs;

    public FetchResult(int status, Object configs) {
        this.status = status;
        this.configs = configs;
    }
}
