package report;

import model.CrashReport;

/** Stands in for Crashlytics' report with its session id. */
public class SessionReport {
    public final CrashReport report;
    public final String sessionId;

    public SessionReport(CrashReport report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
