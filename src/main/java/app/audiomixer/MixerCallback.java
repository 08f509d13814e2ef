package app.audiomixer;

/** The timeline listener as TypedWrapper implements it (kind 4 on the edit screen). */
public interface MixerCallback extends SharedPrefsWrapper {
}
