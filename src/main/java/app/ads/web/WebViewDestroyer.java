/*
 * Runnable that tears down a WebView: it stops loading, detaches the render process client on SDK
 * 29 or later, loads empty data and then destroys the view, swallowing any throwable.
 */
package app.ads.web;

import android.os.Build;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewDestroyer implements Runnable {
    private final WebView webView;

    public WebViewDestroyer(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = webView;
    }

    @Override
    public void run() {
        try {
            this.webView.stopLoading();
            if (Build.VERSION.SDK_INT >= 29) {
                ApiCompat.clearRenderProcessClient(this.webView);
            }
            this.webView.loadData("", null, null);
            this.webView.destroy();
        } catch (Throwable th) {
        }
    }
}
