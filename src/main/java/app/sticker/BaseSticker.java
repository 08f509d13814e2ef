/*
 * Sticker base that adds an enabled flag to FloatingItem and requires export to an image, sized by
 * a quality setting or by explicit output dimensions.
 */
package app.sticker;

import android.content.Context;

import app.floating.FloatingItem;

import videomodel.QualityConfig;

public abstract class BaseSticker extends FloatingItem {
    public boolean enabled = true;

    public abstract VideoTextExport exportForQuality(Context context, QualityConfig qualityConfig, int width, int height);

    public abstract VideoTextExport exportForSize(Context context, int outWidth, int outHeight, int width, int height);
}
