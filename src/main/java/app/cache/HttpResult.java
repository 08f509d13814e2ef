package app.cache;

import java.net.HttpURLConnection;

/** An opened GET connection, handed back to the caller to read. */
public final class HttpResult {
    public final HttpURLConnection connection;

    public HttpResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
