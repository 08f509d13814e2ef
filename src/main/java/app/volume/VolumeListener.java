package app.volume;

/** Injector interface of a screen, implemented by the fragment component. */
public interface VolumeListener extends VideoVolumeEntryPoint {
}
