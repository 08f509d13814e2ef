package app.audiomixer

/** The edit screen's audio timeline, under the name the tool dialogs import it by. */
typealias AddMusicView = AudioTimelineView
