package app.remoteconfig.errors;

/** Stands in for Firebase Remote Config's fetch failure. */
public class FetchException extends Exception {
    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
