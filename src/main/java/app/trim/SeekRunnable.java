/*
 * Performs one delayed repeat tick of a trim-edge step. It moves the start or end edge 100 away
 * from the position it was created with, and the setter it calls may post the next tick.
 */
package app.trim;

public final class SeekRunnable implements Runnable {
    public final int action;
    public final TrimAudioFragment fragment;
    public final float position;

    public SeekRunnable ( TrimAudioFragment fragment, float position, int action ) {
        this.action = action;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run () {
        // Action codes: 0 is start down, 1 is start up, 2 is end down, and any other code is end
        // up. For example, position 5000 with code 2 calls setTrimEnd(4900, true).
        switch (action) {
            case 0:
                fragment.setTrimStart(position - 100, true);
                return;
            case 1:
                fragment.setTrimStart(position + 100, false);
                return;
            case 2:
                fragment.setTrimEnd(position - 100, true);
                return;
            default:
                fragment.setTrimEnd(position + 100, false);
                return;
        }
    }
}
