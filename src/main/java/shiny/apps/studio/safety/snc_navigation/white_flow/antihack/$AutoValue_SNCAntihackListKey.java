/*
 * For SNCAntihackListKey only the type matters: instances are all equal, hashCode is always 1, and
 * toString prints empty braces.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.antihack;

abstract class $AutoValue_SNCAntihackListKey extends SNCAntihackListKey {

    $AutoValue_SNCAntihackListKey() {
    }

    @Override
    public String toString() {
        return "SNCAntihackListKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SNCAntihackListKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }

}
