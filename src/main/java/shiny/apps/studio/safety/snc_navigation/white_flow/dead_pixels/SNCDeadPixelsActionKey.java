/*
 * A navigation key for the dead-pixels step that carries a ProcessData and passes it to the
 * DeadPixelsFragment it builds. Keys come from FACTORY.create, which checks its argument and
 * returns the Parcelable subclass, so the data is kept when the key is written to a Parcel.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels;

import stepper.BaseStepperFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

import deadpixels.DeadPixelsFragment;

public abstract class SNCDeadPixelsActionKey extends SNCBaseKey {

    public abstract SNCWhiteStepperWork.ProcessData getData();

    @Override
    protected BaseStepperFragment createFragment() {
        // setData runs before the fragment is returned, so each new fragment starts with this
        // key's data.
        DeadPixelsFragment fragment = new DeadPixelsFragment();
        fragment.setData(getData());
        return fragment;
    }

    /**
     * FACTORY is built through the marker constructor with null, because the no-argument
     * constructor is private.
     */
    public static final DeadPixelsActionKeyFactory FACTORY = new DeadPixelsActionKeyFactory(null);

    public final static class DeadPixelsActionKeyFactory {

        // The marker parameter only distinguishes this constructor from the private one.
        public DeadPixelsActionKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SNCDeadPixelsActionKey create(SNCWhiteStepperWork.ProcessData data) {
            // On null, this throws NullPointerException with the message data, before the
            // constructor's own null check is reached.
            Intrinsics.checkNotNull(data, "data");
            return new AutoValue_SNCDeadPixelsActionKey(data);
        }

        private DeadPixelsActionKeyFactory() {
        }
    }
}
