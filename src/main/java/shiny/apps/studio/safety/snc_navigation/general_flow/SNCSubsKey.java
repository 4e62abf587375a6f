/*
 * Navigation key for the subscription step. The shared factory creates the parcelable concrete
 * key, and that key returns a new SubscriptionFragment whenever the base key requests its
 * fragment.
 */
package shiny.apps.studio.safety.snc_navigation.general_flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

import stepper.BaseStepperFragment;

import app.subscription.SubscriptionFragment;

public abstract class SNCSubsKey extends SNCBaseKey {
    /**
     * This is the one shared factory instance. Its marker parameter is ignored, so null is enough.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SNCSubsKey create() {
            return new AutoValue_SNCSubsKey();
        }

        private Factory() {
        }
    }


    @Override
    protected BaseStepperFragment createFragment() {
        return new SubscriptionFragment();
    }
}
