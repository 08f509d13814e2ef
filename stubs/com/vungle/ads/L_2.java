// Stand-in for Vungle SDK internals: a banner ad; its impression is recorded.
package com.vungle.ads;

import android.view.View;

public class L_2 {
    public View impressionView;

    public static void a(L_2 ad, View view) {
        ad.impressionView = view;
    }
}
