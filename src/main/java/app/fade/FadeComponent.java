package app.fade;

/** Injector interface of a screen, implemented by the fragment component. */
public interface FadeComponent extends AudioFadeFragment_GeneratedInjector {
}
