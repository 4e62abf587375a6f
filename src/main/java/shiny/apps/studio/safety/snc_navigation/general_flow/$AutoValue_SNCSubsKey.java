/*
 * SNCSubsKey carries nothing: equals is a type check, the hash is 1 for every instance, and the
 * string form has empty braces.
 */
package shiny.apps.studio.safety.snc_navigation.general_flow;

abstract class $AutoValue_SNCSubsKey extends SNCSubsKey {

    $AutoValue_SNCSubsKey() {
    }

    @Override
    public String toString() {
        return "SNCSubsKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SNCSubsKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }

}
