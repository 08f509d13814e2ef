// Stand-in for ad SDK internals: an ad request a mediation adapter is asked about.
package menu;

public class AdRequest {
}
