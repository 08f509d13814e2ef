package app.timer;

/**
 * What the long-press preview (TooltipController.timerHolder) keeps of the list it serves: the
 * video adapter whose item is previewed.
 */
public final class TimerHolder {
    public final Object owner;
    public final int kind;

    public TimerHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
