package app.billing2;

import androidx.media3.common.Format;

/** How well a subtitle format is supported (ViewAndTextUtils' subtitle role). */
public interface SharedPrefsWrapper {
    int getSupportLevel(Format format);
}
