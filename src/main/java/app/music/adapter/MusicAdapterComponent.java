package app.music.adapter;

/** Injector interface of a screen, implemented by the fragment component. */
public interface MusicAdapterComponent extends GeneratedComponent {
}
