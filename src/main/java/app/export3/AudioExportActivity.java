package app.export3;

/** Injector interface of a screen, implemented by the activity component. */
public interface AudioExportActivity {
}
