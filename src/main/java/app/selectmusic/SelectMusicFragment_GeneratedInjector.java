package app.selectmusic;

/** Injector interface of a music screen, implemented by the fragment component. */
public interface SelectMusicFragment_GeneratedInjector {
}
