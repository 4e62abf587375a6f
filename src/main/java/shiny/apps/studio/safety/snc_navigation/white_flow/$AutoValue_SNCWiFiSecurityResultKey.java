/*
 * Value base for the Wi-Fi security result key, holding one non-null ProcessData. Its toString,
 * equals and hashCode all come from that data alone, so two keys are equal when both are
 * SNCWiFiSecurityResultKey and their data objects are equal, whatever their concrete class.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;

abstract class $AutoValue_SNCWiFiSecurityResultKey extends SNCWiFiSecurityResultKey {

    private final SNCWhiteStepperWork.ProcessData data;

    $AutoValue_SNCWiFiSecurityResultKey(
            final SNCWhiteStepperWork.ProcessData data) {
        // Null is rejected at construction so getData, equals and hashCode can dereference data
        // without further checks.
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
        return "SNCWiFiSecurityResultKey{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SNCWiFiSecurityResultKey) {
            SNCWiFiSecurityResultKey that = (SNCWiFiSecurityResultKey) o;
            return this.data.equals(that.getData());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The hash starts at 1 and is multiplied by 1000003 before the data hash is XORed in. For
        // example, a data hash of 0 gives 1000003.
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
