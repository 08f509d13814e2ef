package app.fragments;

/** Injector interface of a screen, implemented by the activity component. */
public interface QuaveRioComponent {
}
