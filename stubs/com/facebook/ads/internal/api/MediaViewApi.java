// Stand-in for Meta Audience Network (com.facebook.ads): the part that fills a MediaView (shows nothing here).
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi {
    void initialize(MediaView.ConstructorParams constructorParams, MediaView mediaView);
}
