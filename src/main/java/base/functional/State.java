/*
 * Iterator states: piece cached, piece needed, input exhausted, or computation in progress or
 * aborted.
 */
package base.functional;

public enum State {
    READY, NOT_READY, DONE, FAILED,
}
