package app.audiosearch;

/** Injector interface of a screen, implemented by the activity component. */
public interface SearchMusicComponent {
}
