package app.fragments;

/** Injector interface of a screen, implemented by the fragment component. */
public interface FragmentsComponent {
}
