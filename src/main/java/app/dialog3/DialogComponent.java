package app.dialog3;

/** Injector interface of a screen, implemented by the fragment component. */
public interface DialogComponent extends RateDialogInjector {
}
