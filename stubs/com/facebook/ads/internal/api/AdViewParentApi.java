// Stand-in for Meta Audience Network (com.facebook.ads): the hooks an ad view hands to its parent.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
