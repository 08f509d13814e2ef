/*
 * Captures a view in a ViewWrapper, its canonical class name and the partner; this constructor
 * always leaves the content URL null.
 */
package omid;

import android.view.View;

import sessionapi.Partner;

import viewrefs.ViewWrapper;

public final class SessionViewInfo {
    public final String contentUrl;
    public final Partner partner;
    public final ViewWrapper viewWrapper;
    public final String viewClassName;

    public SessionViewInfo(View view, Partner partner) {
        this.viewWrapper = new ViewWrapper(view);
        this.viewClassName = view.getClass().getCanonicalName();
        this.partner = partner;
        this.contentUrl = null;
    }
}
