// Stand-in for Vungle SDK internals: a native ad; its impression is recorded.
package com.vungle.ads;

import android.view.View;

public class v0_2 {
    public View impressionView;

    public static void d(v0_2 ad, View view) {
        ad.impressionView = view;
    }
}
