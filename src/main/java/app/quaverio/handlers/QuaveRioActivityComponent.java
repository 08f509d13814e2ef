package app.quaverio.handlers;

/** Injector interface of a screen, implemented by the activity component. */
public interface QuaveRioActivityComponent {
}
