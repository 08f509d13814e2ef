package app.audio.mixer;

/**
 * Whether the editor's video player was last started or paused by the timeline.
 */
public enum MixerMode {
    PLAY,
    PAUSE
}
