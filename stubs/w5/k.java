// Stand-in for ad measurement (OMID) internals (R8-renamed): one ad session (h: its id, e: the
// state of its ad view).
package w5;

import A5.b_2;

public class k {
    public String h;
    public b_2 e;
}
