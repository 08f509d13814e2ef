package app.convert;

/** Injector interface of a screen, implemented by the fragment component. */
public interface ComponentEntryPoint {
}
