package app.screens;

/** Injector interface of a screen, implemented by the activity component. */
public interface LaunchComponent {
}
