// Stand-in for Glide internals: points a platform extractor or retriever at the data of one model.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface DataSourceInitializer {
    void setDataSource(MediaExtractor extractor, Object data) throws IOException;

    void setDataSource(MediaMetadataRetriever retriever, Object data);
}
