/*
 * Immutable value holding six non-null ad identifier strings: splash, banner and action placements
 * for each of two ad networks. The constructor rejects null for every argument, so equals,
 * hashCode and toString can use the fields without null checks. Equality and hashing both cover
 * all six fields in the same order, so two holders built from the same six strings are equal and
 * hash alike.
 */
package ads.banner;

import kotlin.jvm.internal.Intrinsics;

public final class AdHolder {
    private final String splashAdmob;

    /**
     * BannerAdManager does not use this value directly as a unit id; it passes it through
     * admobDecode with a context first.
     */
    private final String bannerAdmob;
    private final String actionAdmob;
    private final String splashApplovin;
    private final String bannerApplovin;
    private final String actionApplovin;

    @Override
    public String toString() {
        // Prints every field verbatim, so logging a holder writes out all six identifiers.
        return "AdHolder(splashAdmob=" + this.splashAdmob + ", bannerAdmob=" + this.bannerAdmob + ", actionAdmob=" + this.actionAdmob + ", splashApplovin=" + this.splashApplovin + ", bannerApplovin=" + this.bannerApplovin + ", actionApplovin=" + this.actionApplovin + ")";
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in declaration order as result * 31 + next hash, with int
        // overflow wrapping silently; the multiplier makes position matter, so swapping two
        // fields' values generally changes the result.
        int result = this.splashAdmob.hashCode();
        result = result * 31 + this.bannerAdmob.hashCode();
        result = result * 31 + this.actionAdmob.hashCode();
        result = result * 31 + this.splashApplovin.hashCode();
        result = result * 31 + this.bannerApplovin.hashCode();
        result = result * 31 + this.actionApplovin.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; otherwise a non-AdHolder, including null, is never equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof AdHolder)) {
            return false;
        } else {
            AdHolder holder = (AdHolder)other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // areEqual tolerates null, though the constructor already rules it out.
            if (!Intrinsics.areEqual(this.splashAdmob, holder.splashAdmob)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerAdmob, holder.bannerAdmob)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionAdmob, holder.actionAdmob)) {
                return false;
            } else if (!Intrinsics.areEqual(this.splashApplovin, holder.splashApplovin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerApplovin, holder.bannerApplovin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionApplovin, holder.actionApplovin)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public AdHolder(String splashAdmob, String bannerAdmob, String actionAdmob, String splashApplovin, String bannerApplovin, String actionApplovin) {
        // Each check throws on a null argument, naming that parameter, before any field is
        // assigned, so a holder with null fields cannot be built.
        Intrinsics.checkNotNullParameter(splashAdmob, "splashAdmob");
        Intrinsics.checkNotNullParameter(bannerAdmob, "bannerAdmob");
        Intrinsics.checkNotNullParameter(actionAdmob, "actionAdmob");
        Intrinsics.checkNotNullParameter(splashApplovin, "splashApplovin");
        Intrinsics.checkNotNullParameter(bannerApplovin, "bannerApplovin");
        Intrinsics.checkNotNullParameter(actionApplovin, "actionApplovin");
        this.splashAdmob = splashAdmob;
        this.bannerAdmob = bannerAdmob;
        this.actionAdmob = actionAdmob;
        this.splashApplovin = splashApplovin;
        this.bannerApplovin = bannerApplovin;
        this.actionApplovin = actionApplovin;
    }

    public final String getSplashAdmob() {
        return this.splashAdmob;
    }

    public final String getBannerAdmob() {
        return this.bannerAdmob;
    }

    public final String getActionAdmob() {
        return this.actionAdmob;
    }

    public final String getSplashApplovin() {
        return this.splashApplovin;
    }

    public final String getBannerApplovin() {
        return this.bannerApplovin;
    }

    public final String getActionApplovin() {
        return this.actionApplovin;
    }

}
