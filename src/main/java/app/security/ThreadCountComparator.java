/*
 * Supplies RuleEngine's scan sort with a comparison of two apps by the sizes of their risk lists.
 */
package app.security;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Orders apps by number of permission risks, most risks first
final class ThreadCountComparator extends Lambda<Integer> implements Function2<AppScanInfo, AppScanInfo, Integer> {
    public static final ThreadCountComparator INSTANCE = new ThreadCountComparator();

    ThreadCountComparator() {
        super(2);
    }

    @Override
    public final Integer invoke(AppScanInfo a, AppScanInfo b) {
        Intrinsics.checkNotNullParameter(a, "<name for destructuring parameter 0>");
        Intrinsics.checkNotNullParameter(b, "<name for destructuring parameter 1>");
        // With a holding 1 risk and b holding 4, this returns 3, so b sorts before a.
        return b.getRisks().size() - a.getRisks().size();
    }
}
