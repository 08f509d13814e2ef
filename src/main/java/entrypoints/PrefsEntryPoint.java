package entrypoints;

/** Entry point of the app component that gives SharedPrefs (implemented by AppComponent). */
public interface PrefsEntryPoint {
}
