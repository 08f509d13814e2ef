/*
 * Builds JavaScript calls into a page's omidBridge object and runs them in a WebView, moving to
 * the view's handler thread when called from another thread. callBridge assembles the call text
 * and either evaluates it at once or posts a ScriptRunnable; evaluateScript performs the
 * evaluation, with a fallback.
 */
package app.lifecycle;

import app.runnable.ScriptRunnable;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class OmidScriptInjector {
    public static final OmidScriptInjector INSTANCE = new OmidScriptInjector();

    public static void evaluateScript(WebView webView, String script) {
        // Null views and null or empty scripts are skipped.
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: " + script);
            }
        }
    }

    public final void callBridge(WebView webView, String method, Object... args) {
        if (webView != null) {
            // The call only runs when the page exposes the OMID bridge
            StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(method);
            sb.append("(");
            if (args.length > 0) {
                for (Object arg : args) {
                    Object argStr;
                    if (arg == null) {
                        argStr = "null";
                        sb.append(argStr);
                    } else if (arg instanceof String) {
                        String s = arg.toString();
                        // Strings that start with { are passed unquoted so that JSON objects reach
                        // the bridge as objects; all other strings are wrapped in double quotes.
                        if (!s.startsWith("{")) {
                            sb.append('\"');
                            sb.append(s);
                            sb.append('\"');
                        } else {
                            sb.append(s);
                        }
                    } else {
                        // Other values use their toString form; for example, 5 and true appear
                        // bare.
                        sb.append(arg);
                    }
                    sb.append(",");
                }
                int lastComma = sb.length() - 1;
                // Drops the trailing comma. For example, method setState with args "foregrounded"
                // and "s1" yields
                // if(window.omidBridge!==undefined){omidBridge.setState("foregrounded","s1")}.
                sb.setLength(lastComma);
            }
            sb.append(")}");
            String script = sb.toString();

            Handler handler = webView.getHandler();
            // With no handler, as for a detached view, or when already on its looper, the script
            // runs synchronously; otherwise it is posted to the view's thread.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluateScript(webView, script);
            } else {
                handler.post(new ScriptRunnable(1, this, webView, script, false));
            }
        }
    }

    /** The same bridge call under the name the volume observer uses. */
    public final void callMethod(WebView webView, String method, Object... args) {
        callBridge(webView, method, args);
    }
}
