/*
 * Pairs a broadcast receiver with its intent filter, plus a mutable registered flag that stays
 * false until a caller sets it.
 */
package app.receiver;

import broadcast.ReceiverCallback;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * A broadcast receiver and intent filter to receive broadcasts.
 */
public final class ReceiverRegistration {

    public boolean registered;

    public final IntentFilter filter;

    public final BroadcastReceiver receiver;

    public ReceiverRegistration(IntentFilter filter, ReceiverCallback callback) {
        this.filter = filter;
        // The callback is stored as the receiver, which compiles only because ReceiverCallback is
        // a BroadcastReceiver.
        this.receiver = callback;
    }

    @Override
    public final String toString() {
        // 128 is only the initial buffer size; longer text grows it.
        return new StringBuilder(128)
                .append("Receiver{")
                .append(receiver)
                .append(" filter=")
                .append(filter)
                .append("}")
                .toString();
    }
}
