package app.audio.select;

/** Injector interface of a music screen, implemented by the fragment component. */
public interface WriterContext {
}
