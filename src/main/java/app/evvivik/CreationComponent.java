package app.evvivik;

/** Injector interface of a screen, implemented by the fragment component. */
public interface CreationComponent {
}
