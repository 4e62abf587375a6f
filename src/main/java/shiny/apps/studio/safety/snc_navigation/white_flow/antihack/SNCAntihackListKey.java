/*
 * A navigation key whose fragment is a new StringsKt. Keys come from the static FACTORY, whose
 * create method returns the Parcelable subclass, which carries no values.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.antihack;

import stepper.BaseStepperFragment;

import antihackui.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCAntihackListKey extends SNCBaseKey {

    /**
     * Each call returns a separate new fragment instance.
     */
    @Override
    protected BaseStepperFragment createFragment() {
        return new StringsKt();
    }

    /**
     * Passing null to the marker constructor is the only public way to build the factory, since
     * its no-argument constructor is private.
     */
    public static final ListKeyFactory FACTORY = new ListKeyFactory(null);

    public final static class ListKeyFactory {

        // The marker parameter only distinguishes this constructor from the private one.
        public ListKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SNCAntihackListKey create() {
            return new AutoValue_SNCAntihackListKey();
        }

        private ListKeyFactory() {
        }
    }
}
