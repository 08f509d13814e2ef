// Stand-in for ad measurement (OMID) internals (R8-renamed): the state of a session's ad view
// (e: visibility, f: start time, a_5: session id) and its web view.
package A5;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class b_2 {
    public a_2 e;
    public long f;
    public String a_5;
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);

    public WebView g() {
        return webViewRef.get();
    }
}
