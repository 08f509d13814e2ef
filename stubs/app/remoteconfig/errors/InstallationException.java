package app.remoteconfig.errors;

/** Stands in for Firebase Remote Config's failure to get the installation id or token for a fetch. */
public final class InstallationException extends FetchException {
    public InstallationException(String message, Throwable cause) {
        super(message, cause);
    }
}
