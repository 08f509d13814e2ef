package app.evvivik;

/** Injector interface of a screen, implemented by the activity component. */
public interface SelectComponent {
}
