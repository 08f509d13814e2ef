// Stand-in for ExoPlayer internals: the output an extractor declares its tracks and seek information to.
package app.compat;

public interface ExtractorSink {
    TrackSink track(int id, int type);

    void endTracks();

    void onSeekInfo(SeekInfo info);
}
