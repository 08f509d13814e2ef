package rename.dialog;

/** Injector interface of a screen, implemented by the fragment component. */
public interface RenameComponent extends SettingsFragmentInjector {
}
