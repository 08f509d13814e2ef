package app.imagemodel;

import java.io.Serializable;

/**
 * One rendered slideshow frame on disk. type 0 is the first frame of a transition (the still
 * image), 2 its last frame and 1 the frames in between.
 */
public final class PreviewImageItem implements Serializable {
    public final String path;
    public final int type;

    public PreviewImageItem(String path, int type) {
        this.path = path;
        this.type = type;
    }
}
