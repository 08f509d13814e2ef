/*
 * Builds JavaScript calls to a page-side bridge object and runs them in a WebView, moving to the
 * view's own thread when called from another one.
 */
package omid;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import runnables.BridgeRunnable;

public final class OmidJsBridge {
    public static final OmidJsBridge INSTANCE = new OmidJsBridge();

    public static void evaluateJs(WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        // If evaluateJavascript throws IllegalStateException, the script is run through a
        // javascript: URL instead.
        try {
            webView.evaluateJavascript(script, null);
        } catch (IllegalStateException e) {
            webView.loadUrl("javascript: " + script);
        }
    }

    public final void callBridge(final WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            // The guard makes the script do nothing when the page has no bridge. For example,
            // method setX with arguments "on", 3 and null gives
            // if(window.omidBridge!==undefined){omidBridge.setX("on",3,null)}.
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(method);
            sb.append("(");
            if (args.length > 0) {
                for (Object arg : args) {
                    if (arg == null) {
                        sb.append("null");
                    } else if (arg instanceof String) {
                        String string = arg.toString();
                        // Strings beginning with a brace go in unquoted, as an object literal;
                        // other strings are wrapped in double quotes.
                        if (string.startsWith("{")) {
                            sb.append(string);
                        } else {
                            sb.append('\"');
                            sb.append(string);
                            sb.append('\"');
                        }
                    } else {
                        sb.append(arg);
                    }
                    sb.append(",");
                }
                // Drops the comma after the last argument. With no arguments nothing was appended,
                // so the call becomes method().
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            final String script = sb.toString();
            Handler handler = webView.getHandler();
            // A handler on another looper means the caller is off the view's thread, so the script
            // is posted there. With no handler, or when already on that thread, it runs at once.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new BridgeRunnable(7, this, webView, script, false));
            } else {
                evaluateJs(webView, script);
            }
        }
    }

    /** VolumeObserver's name for callBridge. */
    public final void callMethod(WebView webView, String method, Object[] args) {
        // The array is passed on as the varargs array itself.
        callBridge(webView, method, args);
    }
}
