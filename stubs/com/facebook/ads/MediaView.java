// Stand-in for Meta Audience Network (com.facebook.ads): a media view with the fields the project resets it through; it shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.MediaViewApi;

public class MediaView extends FrameLayout {
    public final ConstructorParams mConstructorParams;
    public MediaViewApi mMediaViewApi;
    public MediaViewApi mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        this.mConstructorParams = new ConstructorParams(context);
    }

    public void attachAdComponentViewApi(MediaViewApi adComponentViewApi) {
        this.mAdComponentViewApi = adComponentViewApi;
    }

    /** What the view was built with. */
    public static final class ConstructorParams {
        private final Context context;

        ConstructorParams(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
