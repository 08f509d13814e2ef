package callbacks;

/** Marks the image-to-video screen; it declares no callbacks of its own. */
public interface ImageToVideoListener {
}
