package app.audio.select;

/** Injector interface of a screen, implemented by the fragment component. */
public interface SolneLorComponent extends WriterContext {
}
