// Stand-in for ad measurement (OMID) internals: a session's link to the ad's web view.
package adsession;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class AdSessionAgent {
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);
    public String sessionId;
    public Date lastChangeTime;

    public WebView getWebView() {
        return webViewRef.get();
    }

    public void setLastChangeTime(Date date) {
        lastChangeTime = date;
    }
}
