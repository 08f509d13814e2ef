// Stand-in for Vungle SDK internals: the platform info that keeps the app set id once it is read.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public AppSetIdInfo appSetIdInfo;

    public static void b(b_2 platform, AppSetIdInfo info) {
        platform.appSetIdInfo = info;
    }
}
