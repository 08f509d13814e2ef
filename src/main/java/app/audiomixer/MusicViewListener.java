package app.audiomixer;

/** The timeline listener (SharedPrefsWrapper) under the name the recorded-audio task reads it by. */
public interface MusicViewListener {
}
