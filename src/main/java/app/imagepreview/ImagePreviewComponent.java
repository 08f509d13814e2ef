package app.imagepreview;

/** Injector interface of a screen, implemented by the fragment component. */
public interface ImagePreviewComponent {
}
