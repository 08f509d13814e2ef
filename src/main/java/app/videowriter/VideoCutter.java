package app.videowriter;

import android.content.Context;

import app.media2.ExportRepository;

/**
 * What the cut export needs to save its result: a context and the video repository that reads the
 * saved video back.
 */
public final class VideoCutter {
    public final Context context;
    public final ExportRepository repository;

    public VideoCutter(Context context, ExportRepository repository) {
        this.context = context;
        this.repository = repository;
    }
}
