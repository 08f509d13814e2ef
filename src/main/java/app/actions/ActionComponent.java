package app.actions;

/** Injector interface of a screen, implemented by the fragment component. */
public interface ActionComponent {
}
