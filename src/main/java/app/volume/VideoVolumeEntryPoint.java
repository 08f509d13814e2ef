package app.volume;

/** Injector of the video volume fragment; the fragment component implements it (through VolumeListener). */
public interface VideoVolumeEntryPoint {
}
