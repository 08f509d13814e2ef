package app.fade;

/** Injector of the fade fragment; the fragment component implements it (through FadeComponent). */
public interface AudioFadeFragment_GeneratedInjector {
}
