// Stand-in for Google AdMob's paid-event value (the SDK is not served here); never created.
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
