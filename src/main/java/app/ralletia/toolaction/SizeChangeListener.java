/*
 * Feeds layout size changes into sizeData as ResolutionSticker values, the type that
 * EditStateHandler kind 2 applies to textListView.
 */
package app.ralletia.toolaction;

import androidx.lifecycle.L_2;

import layoutsize.OnSizeChangedListener;

import videomodel.ResolutionSticker;

public final class SizeChangeListener implements OnSizeChangedListener {
    public final int height;
    public final L_2 sizeData;
    public final int width;

    public SizeChangeListener(int width, int height, L_2 sizeData) {
        this.width = width;
        this.height = height;
        this.sizeData = sizeData;
    }

    // Publishes the new size only when it differs from the initial one.
    @Override // layoutsize.OnSizeChangedListener
    public final void onSizeChanged(int widths, int heights) {
        // If built with 720 by 1280, a call with 720 by 1280 posts nothing, while a call with 720
        // by 1000 posts.
        if (widths != this.width || heights != this.height) {
            this.sizeData.postValue(new ResolutionSticker(widths, heights));
        }
    }
}
