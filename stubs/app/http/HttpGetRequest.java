// Stand-in for Firebase Crashlytics internals: a GET request with query parameters and headers; execute returns the body.
package app.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class HttpGetRequest {
    public final Object headers = new HashMap<String, String>();
    public final Map<String, String> queryParams;
    public final String url;
    public int code;

    public HttpGetRequest(Map<String, String> queryParams, String url) {
        this.queryParams = queryParams;
        this.url = url;
    }

    public String execute() throws IOException {
        StringBuilder query = new StringBuilder(url);
        String sep = url.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> e : queryParams.entrySet()) {
            query.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = "&";
        }
        // No connect or read timeout is set in this stub, unlike the Crashlytics request, which
        // sets both before reading the response.
        HttpURLConnection connection = (HttpURLConnection) new URL(query.toString()).openConnection();
        try {
            for (Map.Entry<String, String> e : ((Map<String, String>) headers).entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
            code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
                in.close();
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
