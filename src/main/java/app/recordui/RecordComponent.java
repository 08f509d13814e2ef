package app.recordui;

/** Injector interface of a screen, implemented by the activity component. */
public interface RecordComponent {
}
