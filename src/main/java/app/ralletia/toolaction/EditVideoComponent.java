package app.ralletia.toolaction;

/** Injector interface of a screen, implemented by the activity component. */
public interface EditVideoComponent {
}
