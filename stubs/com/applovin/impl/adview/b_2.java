// Stand-in for AppLovin SDK internals: an ad view.
package com.applovin.impl.adview;

public class b_2 {
}
