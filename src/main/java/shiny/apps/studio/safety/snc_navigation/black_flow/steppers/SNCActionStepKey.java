/*
 * Action step navigation key in the black flow. It carries a ProcessData, and createFragment
 * builds a BlackStepperFragment, hands it that data and returns it. The factory checks the data
 * for null and creates the parcelable AutoValue_SNCActionStepKey, whose base class defines
 * equality from the data.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow.steppers;

import stepper.BaseStepperFragment;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.BlackStepperFragment;
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCActionStepKey extends SNCBaseKey
{
    public static final Factory factory = new Factory(null);

    @Override
    protected BaseStepperFragment createFragment()
    {
        final BlackStepperFragment blackStepperFragment = new BlackStepperFragment();
        // Setting the data before returning means the caller receives a fragment that already
        // holds this key's data.
        blackStepperFragment.setProcessData(getData());
        return blackStepperFragment;
    }

    public abstract SNCBlackStepperWork.ProcessData getData();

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

        public final SNCActionStepKey create(final SNCBlackStepperWork.ProcessData data)
        {
            // Fails fast with a NullPointerException carrying the message data, before the base
            // constructor's own null check is reached.
            Objects.requireNonNull(data, "data");
            return new AutoValue_SNCActionStepKey(data);
        }
    }
}
