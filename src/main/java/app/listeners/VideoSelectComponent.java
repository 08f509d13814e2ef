package app.listeners;

/** Injector interface of a screen, implemented by the activity component. */
public interface VideoSelectComponent {
}
