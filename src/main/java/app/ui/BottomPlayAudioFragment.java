package app.ui;

/** Injector of the exit dialog; the fragment component implements it. */
public interface BottomPlayAudioFragment {
}
