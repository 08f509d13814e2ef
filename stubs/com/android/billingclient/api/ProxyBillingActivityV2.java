// Stand-in for Google Play Billing (billingclient): the billing library's purchase screen; with no store here it closes at once (the purchase is not made).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Where the screen's result goes (set by the library when it opens the screen; none here). */
    public ResultReceiver f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
