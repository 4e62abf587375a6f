// Stand-in for Mintegral's SDK factory (the ad SDK is not served here): one SDK object per process.
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.MBridgeSDKImpl;

public final class MBridgeSDKFactory {
    private static MBridgeSDKImpl sdk;

    private MBridgeSDKFactory() {
    }

    public static synchronized MBridgeSDKImpl getMBridgeSDK() {
        if (sdk == null) {
            sdk = new MBridgeSDKImpl();
        }
        return sdk;
    }
}
