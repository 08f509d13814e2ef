package adstate;

/** Shared state of the full-screen ads: one may show at a time. */
public final class MathUtils {
    /** True while a full-screen ad is on screen. */
    public static boolean showing;
    /** Set once the launch screen has shown its interstitial. */
    public static boolean adShown;
    public static long lastDismissTime;
}
