package app.runnable;

import android.webkit.WebView;

import app.lifecycle.OmidScriptInjector;

/** Runs a measurement script in a web view on the thread it is posted to (kind 1). */
public final class ScriptRunnable implements Runnable {
    public final int kind;
    public final OmidScriptInjector injector;
    public final WebView webView;
    public final String script;
    public final boolean flag;

    public ScriptRunnable(int kind, OmidScriptInjector injector, WebView webView, String script, boolean flag) {
        this.kind = kind;
        this.injector = injector;
        this.webView = webView;
        this.script = script;
        this.flag = flag;
    }

    @Override
    public void run() {
        OmidScriptInjector.evaluateScript(webView, script);
    }
}
