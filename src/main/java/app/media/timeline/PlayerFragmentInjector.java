package app.media.timeline;

/** Injector of the timeline player fragment; the fragment component implements it. */
public interface PlayerFragmentInjector {
}
