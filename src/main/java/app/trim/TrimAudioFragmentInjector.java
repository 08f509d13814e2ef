package app.trim;

/** Injector of the trim fragment; the fragment component implements it (through TrimComponent). */
public interface TrimAudioFragmentInjector {
}
