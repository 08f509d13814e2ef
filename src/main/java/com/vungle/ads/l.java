package com.vungle.ads;

import app.popup.PopupWindowHelper;

/** A posted task of the text dialog; kind 8 shows the keyboard-height popup. */
public final class l implements Runnable {
    public final Object target;
    public final int kind;

    public l(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            ((PopupWindowHelper) target).start();
        }
    }
}
