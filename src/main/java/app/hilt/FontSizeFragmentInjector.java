package app.hilt;

/** Injector of the text size and style fragments; the fragment component implements it. */
public interface FontSizeFragmentInjector {
}
