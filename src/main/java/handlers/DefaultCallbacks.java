package handlers;

import app.billing2.AcknowledgeCallback;

/**
 * Callbacks that do nothing; kind 29 is the acknowledgement callback of BillingManager.
 */
public final class DefaultCallbacks implements AcknowledgeCallback {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }
}
