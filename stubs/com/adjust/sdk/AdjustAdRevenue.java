// Stand-in for the Adjust SDK: an ad revenue record (Adjust.trackAdRevenue drops it, so nothing is kept).
package com.adjust.sdk;

public final class AdjustAdRevenue {
    public AdjustAdRevenue(String source) {
    }

    public void setRevenue(Double revenue, String currency) {
    }

    public void setAdRevenueNetwork(String adRevenueNetwork) {
    }
}
