package app.audio.select;

/** Marks the fragments that HiltComponentFragment injects. */
public interface InjectHelperEntryPoint {
}
