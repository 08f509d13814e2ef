package app.cache;

import java.net.HttpURLConnection;

/** An opened GET connection, handed on as it is. */
public final class HttpResult {
    public final HttpURLConnection connection;

    public HttpResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
