// Stand-in for Play Billing internals: the params of a purchase flow (a has a package name, b account id, c profile id,
// d the subscription update params, e the products' params, f old-style sku details, g offer personalized).
package C2;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public B0.l d;
    public List e;
    public ArrayList f;
    public boolean g;
}
