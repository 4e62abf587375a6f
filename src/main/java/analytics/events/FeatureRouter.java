/*
 * Turns notification action strings into Feature values. Each action is first normalized to a
 * ScanType name and then matched against one of two fixed sets. resolveFeature covers the
 * security-style scans, and featureTitleRes gives string resources for them.
 * handleNotificationAction covers the boost-style scans. The Random name picks from a five-slot
 * pool whose last slot is null, so a random pick may yield null.
 */
package analytics.events;

import app.security.Feature;
import scans.ScanType;
import shiny.apps.studio.safety.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import timber.log.Timber;

public final class FeatureRouter {
    public static final FeatureRouter INSTANCE = new FeatureRouter();

    private FeatureRouter() {
    }

    // Maps notification action ids to ScanType names; any other value passes through.
    private final String normalizeAction(String action) {
        switch (action) {
            case "battery1":
                return ScanType.Energy.name();
            case "boost1":
                return ScanType.Memory.name();
            case "cpu1":
                return ScanType.Cpu.name();
            case "clean1":
                return ScanType.Junk.name();
            case "random1":
                return ScanType.Random.name();
            default:
                return action;
        }
    }

    /**
     * Null is one of the five entries, so a uniform random draw returns null one time in five.
     */
    private final List<Feature> defaultPool() {
        return CollectionsKt.listOf(new Feature[]{Feature.ENERGY, Feature.ANTIHACK, Feature.DEAD_PIXELS, Feature.WIFI_SECURITY, null});
    }

    /**
     * Same shape as defaultPool, including the trailing null, but holding the boost features.
     */
    private final List<Feature> boostPool() {
        return CollectionsKt.listOf(new Feature[]{Feature.MEMORY, Feature.ENERGY, Feature.CPU, Feature.JUNK, null});
    }

    /**
     * Only Energy, AntiHack, DeadPixels, WiFiSecurity and Random match here; for example "boost1"
     * normalizes to Memory and returns null from this method.
     */
    public final Feature resolveFeature(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        String normalizeAction = normalizeAction(action);
        // Random goes through CollectionsKt.random with defaultPool() and Random.Default,
        // so repeated calls may return different features.
        return Intrinsics.areEqual(normalizeAction, ScanType.Energy.name()) ? Feature.ENERGY : Intrinsics.areEqual(normalizeAction, ScanType.AntiHack.name()) ? Feature.ANTIHACK : Intrinsics.areEqual(normalizeAction, ScanType.DeadPixels.name()) ? Feature.DEAD_PIXELS : Intrinsics.areEqual(normalizeAction, ScanType.WiFiSecurity.name()) ? Feature.WIFI_SECURITY : Intrinsics.areEqual(normalizeAction, ScanType.Random.name()) ? CollectionsKt.random(defaultPool(), Random.Default) : null;
    }

    /**
     * Features without a case, such as MEMORY or CPU, get 0 instead of a resource id.
     */
    public final int featureTitleRes(Feature feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        switch (feature) {
            case ANTIHACK:
                return R.string.feature_title_antihack;
            case DEAD_PIXELS:
                return R.string.feature_title_dead_pixels;
            case ENERGY:
                return R.string.feature_title_energy;
            case WIFI_SECURITY:
                return R.string.feature_title_wifi_security;
            default:
                return 0;
        }
    }

    public final Feature handleNotificationAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timber.tag("notification_action").d("black do intent " + action);
        String normalizeAction = normalizeAction(action);
        // Energy is the one name shared with resolveFeature; an unknown action such as "clean2"
        // passes through normalizeAction unchanged and returns null.
        return Intrinsics.areEqual(normalizeAction, ScanType.Energy.name()) ? Feature.ENERGY : Intrinsics.areEqual(normalizeAction, ScanType.Memory.name()) ? Feature.MEMORY : Intrinsics.areEqual(normalizeAction, ScanType.Cpu.name()) ? Feature.CPU : Intrinsics.areEqual(normalizeAction, ScanType.Junk.name()) ? Feature.JUNK : Intrinsics.areEqual(normalizeAction, ScanType.Random.name()) ? CollectionsKt.random(boostPool(), Random.Default) : null;
    }
}
