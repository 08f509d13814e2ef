package app.volume;

/** Injector of the audio volume fragment; the fragment component implements it (through VolumeComponent). */
public interface BottomPlayAudioFragment_GeneratedInjector {
}
