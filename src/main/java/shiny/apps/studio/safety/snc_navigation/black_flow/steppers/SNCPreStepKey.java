/*
 * Pre step navigation key in the black flow. createFragment makes a ListBuilder fragment and gives
 * it this key's ProcessData. The factory rejects null data and returns the parcelable
 * AutoValue_SNCPreStepKey, whose equality comes from the data.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow.steppers;

import stepper.BaseStepperFragment;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork;
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.ListBuilder;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCPreStepKey extends SNCBaseKey
{
    public static final Factory factory = new Factory(null);

    @Override
    protected BaseStepperFragment createFragment()
    {
        final ListBuilder listBuilder = new ListBuilder();
        // The data is passed in before the fragment is returned, so the returned ListBuilder
        // already carries it.
        listBuilder.setProcessData(getData());
        return listBuilder;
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

        public final SNCPreStepKey create(final SNCBlackStepperWork.ProcessData data)
        {
            // A null argument fails here with the message data, before the subclass constructor is
            // reached.
            Objects.requireNonNull(data, "data");
            return new AutoValue_SNCPreStepKey(data);
        }
    }
}
