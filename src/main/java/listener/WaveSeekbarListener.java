package listener;

/** Listener type of the wave seek bar (WaveSeekBar keeps none and calls nothing on it). */
public interface WaveSeekbarListener {
}
