/*
 * Receives WebView load errors with a flag, reports of an unresponsive render process, and loss of
 * the render process, which returns a boolean.
 */
package app.ads.web;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

public interface WebViewErrorListener {
    public void onReceivedError(String str, boolean z);

    public void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess webViewRenderProcess);

    public boolean onWebRenderingProcessGone(WebView view, Boolean bool);
}
