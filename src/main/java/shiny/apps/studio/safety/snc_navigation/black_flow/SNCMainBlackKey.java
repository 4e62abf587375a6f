/*
 * Main black-flow navigation key. createFragment returns a new PrefsStore from the mainflow
 * package, and FACTORY creates the parcelable AutoValue_SNCMainBlackKey subclass, which carries no
 * data.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow;

import stepper.BaseStepperFragment;

import mainflow.PrefsStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCMainBlackKey extends SNCBaseKey
{
    /**
     * Unlike the other keys' lowercase factory fields, this one is named FACTORY. It is built with
     * a null marker because the no-argument constructor is private.
     */
    public static final Factory FACTORY = new Factory(null);

    @Override
    protected BaseStepperFragment createFragment()
    {
        return new PrefsStore();
    }

    public static final class Factory
    {
        // The marker argument is never used.
        public Factory(DefaultConstructorMarker marker)
        {
            this();
        }

        private Factory()
        {
        }

        public final SNCMainBlackKey create()
        {
            return new AutoValue_SNCMainBlackKey();
        }
    }
}
