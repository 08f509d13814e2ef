package app.music.callbacks;

/** Injector interface of a screen, implemented by the fragment component. */
public interface MusicCallbackComponent extends SelectMusicFragmentInjector, GroupFragmentInjector {
}
