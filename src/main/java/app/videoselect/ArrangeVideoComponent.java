package app.videoselect;

/** Injector interface of a screen, implemented by the activity component. */
public interface ArrangeVideoComponent {
}
