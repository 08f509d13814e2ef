package app.params;

import com.norderel.addmusictovideo.model.Video;

/**
 * An implementation of {@link Params} that holds an instance of Video.
 */
public final class VideoParams implements Params {

    /**
     * Stored as Object, so readers must cast it back to Video.
     */
    public final Object video;

    public VideoParams(final Video video) {
        this.video = video;
    }
}
