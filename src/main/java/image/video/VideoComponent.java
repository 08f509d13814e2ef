package image.video;

/** Injector interface of a screen, implemented by the fragment component. */
public interface VideoComponent {
}
