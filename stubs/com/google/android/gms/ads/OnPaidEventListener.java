// Stand-in for Google AdMob's paid-event listener (the SDK is not served here); never called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
