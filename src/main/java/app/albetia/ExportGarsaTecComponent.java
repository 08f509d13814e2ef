package app.albetia;

/** Injector interface of a screen, implemented by the activity component. */
public interface ExportGarsaTecComponent {
}
