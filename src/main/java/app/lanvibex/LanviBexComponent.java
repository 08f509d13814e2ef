package app.lanvibex;

/** Injector interface of a screen, implemented by the fragment component. */
public interface LanviBexComponent extends SelectMusicFragmentInjector {
}
