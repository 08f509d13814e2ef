package app.fragments;

/** Host of the quality picker (the image-to-video screen); the picker applies the quality on it. */
public interface QuaveRioListener {
}
