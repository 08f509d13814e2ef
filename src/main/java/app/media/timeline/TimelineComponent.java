package app.media.timeline;

/** Injector interface of a screen, implemented by the fragment component. */
public interface TimelineComponent extends PlayerFragmentInjector {
}
