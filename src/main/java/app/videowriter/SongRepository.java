package app.videowriter;

import com.norderel.addmusictovideo.network.service.SongService;

/**
 * Keeps the catalogue's Retrofit service; FetchOnlineSongsCoroutine builds it on first use.
 */
public final class SongRepository {
    public SongService songService;
}
