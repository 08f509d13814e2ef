// Stand-in for Play Billing internals: the fixed billing results of the purchase launch (codes as in Play Billing:
// 0 OK, -1 service disconnected, -2 feature not supported, -3 timeout, 5 developer error).
package C2;

public final class y_2 {
    public static final f_2 a = new f_2(0, "");
    public static final f_2 f = new f_2(-2, "Extra params of a buy intent are not supported.");
    public static final f_2 j = new f_2(-1, "The billing service is disconnected.");
    public static final f_2 k = new f_2(-3, "The billing service did not answer in time.");
    public static final f_2 l = new f_2(-2, "Subscriptions are not supported.");
    public static final f_2 m = new f_2(-2, "Multi-item purchases are not supported.");
    public static final f_2 n = new f_2(-2, "Offer tokens are not supported.");
    public static final f_2 o = new f_2(-2, "Purchases with product details are not supported.");
    public static final f_2 q = new f_2(5, "No listener for purchase updates.");

    private y_2() {
    }

    public static f_2 a(int responseCode, String debugMessage) {
        return new f_2(responseCode, debugMessage);
    }
}
