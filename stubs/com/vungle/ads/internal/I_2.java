// Stand-in for Vungle SDK internals: told when an ad view makes an impression.
package com.vungle.ads.internal;

import android.view.View;

public interface I_2 {
    void onImpression(View view);
}
