package app.ui;

/** Injector interface of a screen, implemented by the fragment component. */
public interface UiComponent extends BottomPlayAudioFragment {
}
