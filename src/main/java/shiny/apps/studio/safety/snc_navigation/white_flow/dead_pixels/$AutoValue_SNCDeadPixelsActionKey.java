/*
 * The value base for the dead-pixels action key. It holds one non-null ProcessData and builds
 * toString, equals and hashCode from that field alone. Any two SNCDeadPixelsActionKey instances
 * with equal data therefore compare equal, whatever their concrete class.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;

abstract class $AutoValue_SNCDeadPixelsActionKey extends SNCDeadPixelsActionKey {

    private final SNCWhiteStepperWork.ProcessData data;

    $AutoValue_SNCDeadPixelsActionKey(SNCWhiteStepperWork.ProcessData data) {
        // Rejecting null here lets equals and hashCode use data without their own checks.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public SNCWhiteStepperWork.ProcessData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SNCDeadPixelsActionKey{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is against the abstract key type, so equality depends only on
        // getData and not on the subclass.
        if (o instanceof SNCDeadPixelsActionKey) {
            SNCDeadPixelsActionKey that = (SNCDeadPixelsActionKey) o;
            return (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, the multiply gives 1000003, which is then XORed with the data hash. For
        // example, a data hash of 0 yields 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.data.hashCode();
        return h$;
    }

}
