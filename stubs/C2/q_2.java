// Stand-in for Play Billing internals: the plain request for a buy intent; answered like s_2 (USER_CANCELED).
package C2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class q_2 implements Callable<Bundle> {
    public final b_2 client;
    public final String productId;
    public final String productType;
    public final int apiVersion;

    public q_2(b_2 client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.apiVersion = apiVersion;
    }

    @Override
    public Bundle call() {
        return b_2.userCanceled();
    }
}
