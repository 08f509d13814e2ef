package settings;

/** Stands in for Crashlytics' upload settings: queue limit, step length in seconds and rate base. */
public class UploadSettings {
    public final double queueLimit;
    public final long stepDurationSeconds;
    public final double base;

    public UploadSettings(double queueLimit, long stepDurationSeconds, double base) {
        this.queueLimit = queueLimit;
        this.stepDurationSeconds = stepDurationSeconds;
        this.base = base;
    }
}
