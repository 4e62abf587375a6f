// Stand-in for Google AdMob's response info (the SDK is not served here); never created.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
