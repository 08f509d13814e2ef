/*
 * Contract an ad web view controller fulfils: visibility and property-change signals, consent
 * values as one flag plus four strings, and error, command and observer hooks.
 */
package app.ads.web;

import app.webview.WebViewObserver;

public interface AdController {
    public void notifyPropertiesChange(boolean z);

    public void setAdVisibility(boolean z);

    public void setConsentStatus(boolean z, String str, String str2, String str3, String str4);

    public void setErrorHandler(WebViewErrorListener webViewErrorListener);

    public void setMraidDelegate(CommandProcessor commandProcessor);

    public void setWebViewObserver(WebViewObserver webViewObserver);
}
