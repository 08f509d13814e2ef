package menu;

/** Stands in for an ad SDK's adapter: whether it handles a request, and the loaded result. */
public interface Adapter {
    boolean canHandle(AdRequest adRequest);

    void onAdLoaded(AdRequest adRequest, boolean loaded);
}
