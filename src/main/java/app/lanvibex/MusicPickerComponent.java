package app.lanvibex;

/** Injector interface of a screen, implemented by the activity component. */
public interface MusicPickerComponent {
}
