package app.audiomixer;

/** Type of AudioTimelineView.initStateCallback: the screen hosting the timeline (EditVideoActivity). */
public interface FolderScanCoroutine {
}
