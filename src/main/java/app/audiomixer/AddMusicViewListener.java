package app.audiomixer;

/** The timeline listener (SharedPrefsWrapper) under the name the gesture listener reads it by. */
public interface AddMusicViewListener {
}
