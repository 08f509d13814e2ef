// Stand-in for Firebase internals: the analytics connector that crash reports log events through.
package app.analytics;

public interface AnalyticsHost {
}
