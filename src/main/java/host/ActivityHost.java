package host;

/** The screen a long-press preview is shown on (TooltipController.player). */
public final class ActivityHost {
    public final Object activity;

    public ActivityHost(Object activity) {
        this.activity = activity;
    }
}
