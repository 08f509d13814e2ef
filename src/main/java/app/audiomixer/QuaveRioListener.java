package app.audiomixer;

/** Type of AudioTimelineView.mixerContainerViewCallback; the edit screen's is a callback.EditVideoMixerCallback. */
public interface QuaveRioListener {
}
