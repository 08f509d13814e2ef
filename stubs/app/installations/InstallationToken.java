package app.installations;

/** Stands in for Firebase Installations' auth token result. */
public final class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}
