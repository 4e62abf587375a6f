/*
 * A navigation key whose fragment is a new PrefsStore. Keys are obtained from the static FACTORY,
 * whose create method returns the Parcelable subclass, which stores no values.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels;

import stepper.BaseStepperFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

import deadpixels.PrefsStore;

public abstract class SNCDeadPixelsCongratulationsKey extends SNCBaseKey {

    /**
     * Every call builds and returns a separate fragment instance.
     */
    @Override
    protected BaseStepperFragment createFragment() {
        return new PrefsStore();
    }

    /**
     * The factory is created through the marker constructor with null, since its no-argument
     * constructor is private and not reachable from here.
     */
    public static final DeadPixelsCongratulationsKeyFactory FACTORY = new DeadPixelsCongratulationsKeyFactory(null);

    public final static class DeadPixelsCongratulationsKeyFactory {

        // The marker parameter only distinguishes this constructor from the private one.
        public DeadPixelsCongratulationsKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SNCDeadPixelsCongratulationsKey create() {
            return new AutoValue_SNCDeadPixelsCongratulationsKey();
        }

        private DeadPixelsCongratulationsKeyFactory() {
        }

    }

}
