package app.screens;

/** Injector interface of a screen, implemented by the fragment component. */
public interface ScreenComponent extends ImageBackgroundFragment_GeneratedInjector {
}
