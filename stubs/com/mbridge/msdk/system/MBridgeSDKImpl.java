// Stand-in for Mintegral's SDK object (the ad SDK is not served here): keeps the consent values
// the app sets.
package com.mbridge.msdk.system;

import android.content.Context;

public class MBridgeSDKImpl {
    private int consentStatus;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
