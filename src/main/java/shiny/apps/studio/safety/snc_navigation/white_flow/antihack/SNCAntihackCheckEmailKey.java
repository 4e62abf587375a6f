/*
 * A navigation key whose fragment is a new ListBuilder. Callers get keys through the static
 * FACTORY, whose create method returns the Parcelable subclass, which holds no values.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.antihack;

import stepper.BaseStepperFragment;

import antihackui.ListBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCAntihackCheckEmailKey extends SNCBaseKey {

    /**
     * A fresh fragment is built on each call, so no two calls share one instance.
     */
    @Override
    protected BaseStepperFragment createFragment() {
        return new ListBuilder();
    }

    /**
     * FACTORY is built through the marker constructor with null, because the no-argument
     * constructor is private.
     */
    public static final CheckEmailKeyFactory FACTORY = new CheckEmailKeyFactory(null);

    public final static class CheckEmailKeyFactory {

        // The marker parameter only distinguishes this constructor from the private one.
        public CheckEmailKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SNCAntihackCheckEmailKey create() {
            return new AutoValue_SNCAntihackCheckEmailKey();
        }

        private CheckEmailKeyFactory() {
        }
    }
}
