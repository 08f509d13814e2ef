package app.audiowave;

/** Listener of the trim screen's range bar (BackgroundAudioView); the bar reaches its screen through it. */
public interface AudioTrimListener {
}
