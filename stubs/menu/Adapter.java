// Stand-in for ad SDK internals: a mediation adapter.
package menu;

public interface Adapter {
    boolean canHandle(AdRequest adRequest);

    void onAdLoaded(AdRequest adRequest, boolean loaded);
}
