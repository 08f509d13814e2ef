package app.actions;

/** Injector interface of a screen, implemented by the activity component. */
public interface ComponentOwner {
}
