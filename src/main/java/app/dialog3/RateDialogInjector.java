package app.dialog3;

/** Injector of the rate dialog; the fragment component implements it. */
public interface RateDialogInjector {
}
