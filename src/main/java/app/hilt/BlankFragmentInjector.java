package app.hilt;

/** Injector of the blank dialog fragments; the fragment component implements it. */
public interface BlankFragmentInjector {
}
