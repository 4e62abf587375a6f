/*
 * Navigation key whose createFragment override returns a new AppsManagerFragment on each call.
 * Since the class is abstract, instances come from the static factory, which builds the
 * AutoValue_SNCAppsManagerWhiteWorkKey subclass.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import stepper.BaseStepperFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager.AppsManagerFragment;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCAppsManagerWhiteWorkKey extends SNCBaseKey
{
    /**
     * Shared factory instance. It is built through the public marker constructor with null because
     * the no-argument constructor is private.
     */
    public static final Factory factory = new Factory(null);

    @Override
    protected BaseStepperFragment createFragment()
    {
        // A new fragment is made per call, so the key keeps no fragment of its own.
        return new AppsManagerFragment();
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

        public final SNCAppsManagerWhiteWorkKey create()
        {
            return new AutoValue_SNCAppsManagerWhiteWorkKey();
        }
    }
}
