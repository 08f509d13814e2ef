// Stand-in for ad measurement (OMID) internals (R8-renamed): an ad view's visibility state.
package A5;

public enum a_2 {
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
}
