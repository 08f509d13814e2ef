package entrypoint;

/** Entry point of the app component that gives the native ad helper (implemented by AppComponent). */
public interface NativeAdHelperEntryPoint {
}
