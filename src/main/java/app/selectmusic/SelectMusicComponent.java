package app.selectmusic;

/** Injector interface of a screen, implemented by the fragment component. */
public interface SelectMusicComponent extends SelectMusicFragment_GeneratedInjector {
}
