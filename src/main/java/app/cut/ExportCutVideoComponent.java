package app.cut;

/** Injector interface of a screen, implemented by the activity component. */
public interface ExportCutVideoComponent {
}
