package broadcast;

import android.content.BroadcastReceiver;

/** The receiver that ReceiverRegistration holds with its filter. */
public abstract class ReceiverCallback extends BroadcastReceiver {
}
