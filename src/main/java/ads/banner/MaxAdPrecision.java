/*
 * Maps an AppLovin MAX ad's revenue precision string to an integer code: estimated gives 1,
 * publisher_defined 2, exact 3, and null or any other string 0; a null ad throws.
 */
package ads.banner;

import com.applovin.mediation.MaxAd;

import kotlin.jvm.internal.Intrinsics;

public final class MaxAdPrecision {

    public static final int precisionCode(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "<this>");
        String revenuePrecision = ad.getRevenuePrecision();
        if (revenuePrecision != null) {
            // Hash codes select a case and equals confirms it, so a different string sharing a
            // hash falls through to 0.
            switch (revenuePrecision.hashCode()) {
                case -623607748:
                    if (revenuePrecision.equals("estimated")) {
                        return 1;
                    }
                    break;
                case 96946943:
                    if (revenuePrecision.equals("exact")) {
                        return 3;
                    }
                    break;
                case 655944390:
                    if (revenuePrecision.equals("publisher_defined")) {
                        return 2;
                    }
            }
        }

        return 0;
    }
}
