package app.webview;

/** Stands in for the Vungle SDK's WebView observer that a web ad view is given; nothing is called on it here. */
public interface WebViewObserver {
}
