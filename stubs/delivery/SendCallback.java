package delivery;

import com.google.android.gms.tasks.TaskCompletionSource;

import report.SessionReport;

/** Stands in for Crashlytics' schedule callback: what the report's task is completed with once the transport has taken it. */
public final class SendCallback {
    public final boolean isStartup;
    public final Object sender;
    public final TaskCompletionSource source;
    public final SessionReport report;

    public SendCallback(boolean isStartup, Object sender, TaskCompletionSource source, SessionReport report) {
        this.isStartup = isStartup;
        this.sender = sender;
        this.source = source;
        this.report = report;
    }
}
