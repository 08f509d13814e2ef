package app.params;

/**
 * A state of an export screen: LongParams (running, with the FFmpeg session id), VideoParams
 * (done), CutVideoEmpty (failed) or FinishState (cancelled).
 */
public interface Params {
}
