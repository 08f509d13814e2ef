package app.export2;

/** Injector interface of a screen, implemented by the activity component. */
public interface Export2Component {
}
