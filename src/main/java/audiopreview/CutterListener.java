package audiopreview;

/** Listener of the preview waveform bar; the music preview sheet is the one that implements it. */
public interface CutterListener {
}
