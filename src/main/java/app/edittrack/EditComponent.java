package app.edittrack;

/** Injector interface of a screen, implemented by the fragment component. */
public interface EditComponent {
}
