// Stand-in for Play Billing internals: the connection to the billing service. The stand-in client is connected from
// the start (see C2.b_2), so this only runs if something binds a real service.
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClient client;
    public final SetupListener listener;

    public BillingServiceConnection(BillingClient client, SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.state = 2;
        listener.onBillingResult(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
    }
}
