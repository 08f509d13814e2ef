// Stand-in for the Mintegral (MBridge) SDK: the SDK object takes the consent status and keeps it nowhere.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDKFactory {
    private static final SDK SDK_INSTANCE = new SDK();

    private MBridgeSDKFactory() {
    }

    public static SDK getMBridgeSDK() {
        return SDK_INSTANCE;
    }

    public static final class SDK {
        private SDK() {
        }

        public void setConsentStatus(Context context, int status) {
        }
    }
}
