package app.music.callbacks;

/** Injector interface of a music screen, implemented by the fragment component. */
public interface SelectMusicFragmentInjector {
}
