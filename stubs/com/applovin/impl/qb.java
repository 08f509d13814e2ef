// Stand-in for AppLovin SDK internals: holder of the ad view callback type.
package com.applovin.impl;

public class qb {
    public interface b_2 {
        void a(Object value);
    }
}
