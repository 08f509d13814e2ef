package app.permission;

/** Injector interface of a screen, implemented by the activity component. */
public interface SettingComponent {
}
