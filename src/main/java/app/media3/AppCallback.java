package app.media3;

/**
 * Implemented by the application; MediaUtils.app holds it so that network checks can reach it.
 */
public interface AppCallback {
}
