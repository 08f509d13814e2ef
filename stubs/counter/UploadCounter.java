package counter;

/** Stands in for Crashlytics' on-demand upload counter a report sender is built with. */
public class UploadCounter {
}
