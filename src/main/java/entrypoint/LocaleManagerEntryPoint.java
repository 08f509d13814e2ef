package entrypoint;

/** Entry point of the app component that gives the locale manager (implemented by AppComponent). */
public interface LocaleManagerEntryPoint {
}
