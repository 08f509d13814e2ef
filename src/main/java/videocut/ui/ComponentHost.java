package videocut.ui;

/**
 * The activity that hosts CutVideoFragment; the fragment moves its trimmer as playback runs.
 */
public interface ComponentHost {
}
