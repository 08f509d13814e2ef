package rename.dialog;

/** Injector interface of the settings fragment, implemented by the fragment component. */
public interface SettingsFragmentInjector {
}
