package app.trim;

/** Injector interface of a screen, implemented by the fragment component. */
public interface TrimComponent extends TrimAudioFragmentInjector {
}
