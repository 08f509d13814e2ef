package app.timer;

import callbacks.AdapterCallback;

/**
 * What the long-press preview (TooltipController.timerHolder) keeps of the list it serves: the
 * video adapter whose item is previewed (owner, also read as adapter).
 */
public final class TimerHolder extends AdapterCallback {
    public final Object owner;
    public final int kind;

    public TimerHolder(Object owner, int kind) {
        super(owner);
        this.owner = owner;
        this.kind = kind;
    }
}
