/*
 * Navigation key for the main white-flow step. The shared factory creates the parcelable concrete
 * key, and that key returns a new MainWhiteFragment whenever the base key requests its fragment.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

import stepper.BaseStepperFragment;

import whiteflow.MainWhiteFragment;

public abstract class SNCMainWhiteKey extends SNCBaseKey {


    /**
     * This is the single shared factory. The marker argument is unused, so null is passed.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SNCMainWhiteKey create() {
            return new AutoValue_SNCMainWhiteKey();
        }

        private Factory() {
        }
    }

    @Override
    protected BaseStepperFragment createFragment() {
        return new MainWhiteFragment();
    }
}
