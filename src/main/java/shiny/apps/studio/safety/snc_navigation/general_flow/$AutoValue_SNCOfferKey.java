/*
 * All SNCOfferKey instances compare equal by type and hash to 1, so one offer key is as good as
 * another.
 */
package shiny.apps.studio.safety.snc_navigation.general_flow;

abstract class $AutoValue_SNCOfferKey extends SNCOfferKey {

    $AutoValue_SNCOfferKey() {
    }

    @Override
    public String toString() {
        return "SNCOfferKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SNCOfferKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }

}
