// Stand-in for ad measurement (OMID) internals (R8-renamed): calls into the page's measurement
// bridge, through omid.OmidJsBridge.
package y5;

import android.webkit.WebView;

import omid.OmidJsBridge;

public final class h_2 {
    public static final h_2 a = new h_2();

    public void a(WebView webView, String method, Object... args) {
        OmidJsBridge.INSTANCE.callBridge(webView, method, args);
    }
}
