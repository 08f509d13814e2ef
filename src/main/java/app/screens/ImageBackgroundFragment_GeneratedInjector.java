package app.screens;

/** Injector of the walkthrough's image pages; the fragment component implements it. */
public interface ImageBackgroundFragment_GeneratedInjector {
}
