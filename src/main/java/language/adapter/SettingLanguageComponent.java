package language.adapter;

/** Injector interface of a screen, implemented by the activity component. */
public interface SettingLanguageComponent {
}
