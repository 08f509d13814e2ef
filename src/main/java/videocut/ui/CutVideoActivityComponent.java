package videocut.ui;

/** Injector interface of a screen, implemented by the activity component. */
public interface CutVideoActivityComponent {
}
