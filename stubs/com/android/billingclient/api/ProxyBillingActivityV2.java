// Stand-in for Google Play Billing (billingclient): the billing library's purchase screen; with no store here it closes at once (the purchase is not made).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivityV2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
