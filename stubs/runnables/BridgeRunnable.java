package runnables;

import android.webkit.WebView;

import omid.OmidJsBridge;

/** Stands in for the OM SDK's posted bridge call: kind 7 evaluates the script on the WebView's thread. */
public final class BridgeRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public BridgeRunnable(int kind, Object owner, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 7) {
            OmidJsBridge.evaluateJs((WebView) target, (String) argument);
        }
    }
}
