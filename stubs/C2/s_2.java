// Stand-in for Play Billing internals: the request for a buy intent with extra params. The stand-in store has nothing
// to sell: the user backs out (RESPONSE_CODE 1, USER_CANCELED), as in the Play Billing stand-in's purchase flow.
package C2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class s_2 implements Callable<Bundle> {
    public final b_2 client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final d_2 params;
    public final Bundle extras;

    public s_2(b_2 client, int apiVersion, String productId, String productType, d_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return b_2.userCanceled();
    }
}
