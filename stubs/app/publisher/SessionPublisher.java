// Stand-in for ad measurement (OMID) internals: the web view side of a measurement session.
package app.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class SessionPublisher {
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);
    public String sessionId;
    public Date lastActivity;

    public WebView getWebView() {
        return webViewRef.get();
    }

    public void setLastActivity(Date date) {
        this.lastActivity = date;
    }
}
