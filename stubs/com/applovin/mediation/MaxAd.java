// Stand-in for AppLovin MAX's ad type (the ad SDK is not served here).
package com.applovin.mediation;

public interface MaxAd {
    String getRevenuePrecision();
}
