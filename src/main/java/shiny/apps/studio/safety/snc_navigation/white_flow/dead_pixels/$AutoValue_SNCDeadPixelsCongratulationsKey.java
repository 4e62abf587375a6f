/*
 * SNCDeadPixelsCongratulationsKey has no fields, so equals accepts any instance of it, hashCode
 * returns the constant 1 and toString names the key with empty braces.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels;

abstract class $AutoValue_SNCDeadPixelsCongratulationsKey extends SNCDeadPixelsCongratulationsKey {

    $AutoValue_SNCDeadPixelsCongratulationsKey() {
    }

    @Override
    public String toString() {
        return "SNCDeadPixelsCongratulationsKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SNCDeadPixelsCongratulationsKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }

}
