package mixer;

import app.audiomixer.FolderScanCoroutine;

/** The edit screen as host of its timeline (AudioTimelineView.initStateCallback). */
public interface AudioTimelineListener extends FolderScanCoroutine {
}
