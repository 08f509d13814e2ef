package app.preview;

/** Injector interface of a screen, implemented by the activity component. */
public interface PreviewAudioComponent {
}
