package app.images;

/** Injector interface of a screen, implemented by the fragment component. */
public interface ImageComponent {
}
