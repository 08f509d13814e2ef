package app.quaverio.preview;

/** Injector interface of a screen, implemented by the fragment component. */
public interface PreviewComponent {
}
