/*
 * Serializable result of an export: a file path and two int values; toString shows only the path
 * with a fixed isExits=true flag.
 */
package app.sticker;

import java.io.Serializable;

public final class VideoTextExport implements Serializable {

    public final String url;
    public final int width;
    public final int height;

    public VideoTextExport(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString(){
        return "VideoTextExport(url='" + url + "', isExits=true)";
    }
}
