/*
 * Builds a stepper analytics event name from a feature and a step number and sends it through the
 * SDK core's logger.
 */
package analytics.events;

import app.security.Feature;

import core.SdkCore;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class StepperTracker {
    public static final StepperTracker INSTANCE = new StepperTracker();

    private StepperTracker() {
    }

    public final void trackStep(Feature feature, int step) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        String featureName = feature.toString();
        // Locale.ROOT keeps the lowercasing independent of the device language.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = featureName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // If the feature's toString is DEAD_PIXELS and step is 2, the event is
        // aws_dead_pixels_stepper_2.
        String event = "aws_" + lowerCase + "_stepper_" + step;
        SdkCore.getInstance().getLogger().logEvent(event);
    }
}
