/*
 * Result step navigation key in the black flow. createFragment builds a PrefsStore fragment from
 * the snc_fragments stepper package and passes in this key's ProcessData. The factory checks for
 * null and creates AutoValue_SNCResultStepKey, which adds parcel support and data-based equality.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow.steppers;

import stepper.BaseStepperFragment;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork;
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.PrefsStore;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCResultStepKey extends SNCBaseKey
{
    public static final Factory factory = new Factory(null);

    @Override
    protected BaseStepperFragment createFragment()
    {
        final PrefsStore prefsStore = new PrefsStore();
        // The data is set before return, so the caller gets a PrefsStore that already holds this
        // key's data.
        prefsStore.setProcessData(getData());
        return prefsStore;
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

        public final SNCResultStepKey create(final SNCBlackStepperWork.ProcessData data)
        {
            // Null data is rejected here with the message data, ahead of the base constructor's
            // own check.
            Objects.requireNonNull(data, "data");
            return new AutoValue_SNCResultStepKey(data);
        }
    }
}
