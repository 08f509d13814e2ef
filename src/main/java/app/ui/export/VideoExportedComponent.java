package app.ui.export;

/** Injector interface of a screen, implemented by the activity component. */
public interface VideoExportedComponent {
}
