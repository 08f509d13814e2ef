// Stand-in for AppLovin SDK internals: reads values of an ad response; no ads are served here, so there are none.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public final class b_2 {
    private b_2() {
    }

    public static Object M(Object transform, ql response) {
        return null;
    }

    public static Object y(ql response) {
        return null;
    }

    public static Object H(ql response) {
        return null;
    }

    public static Object N(ql response) {
        return null;
    }

    public static Object D(ql response) {
        return null;
    }

    public static Object Q(ql response) {
        return null;
    }

    public static Object C(ql response) {
        return null;
    }

    public static Object R(ql response) {
        return null;
    }

    public static Object x(ql response) {
        return null;
    }

    public static Object G(ql response) {
        return null;
    }

    public static Object E(ql response) {
        return null;
    }
}
