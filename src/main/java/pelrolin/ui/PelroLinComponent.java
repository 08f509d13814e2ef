package pelrolin.ui;

/** Injector interface of a screen, implemented by the activity component. */
public interface PelroLinComponent {
}
