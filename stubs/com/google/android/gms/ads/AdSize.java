// Stand-in for Google AdMob's ad size (the SDK is not served here): the given width, 50 dp high.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private static final int HEIGHT_DP = 50;
    private final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return widthDp + "x" + HEIGHT_DP;
    }
}
