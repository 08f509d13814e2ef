package app.ralletia.cut;

/** Injector interface of a screen, implemented by the activity component. */
public interface ComponentProvider {
}
