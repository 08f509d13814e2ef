package app.player;

/** The converter repository the audio preview screen's view model is built with (a singleton of the app component). */
public final class MediaConverterRepository {
}
