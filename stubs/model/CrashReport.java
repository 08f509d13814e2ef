package model;

/** Stands in for Crashlytics' report payload. */
public class CrashReport {
}
