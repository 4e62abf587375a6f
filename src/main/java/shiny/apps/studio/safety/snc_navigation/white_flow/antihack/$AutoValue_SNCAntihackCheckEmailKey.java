/*
 * SNCAntihackCheckEmailKey values are interchangeable: equality is an instanceof check, every hash
 * is 1, and toString prints the type name with empty braces.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.antihack;

abstract class $AutoValue_SNCAntihackCheckEmailKey extends SNCAntihackCheckEmailKey {

    $AutoValue_SNCAntihackCheckEmailKey() {
    }

    @Override
    public String toString() {
        return "SNCAntihackCheckEmailKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SNCAntihackCheckEmailKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }

}
