// Stand-in for Meta Audience Network (com.facebook.ads): makes the parts of the SDK's views.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
