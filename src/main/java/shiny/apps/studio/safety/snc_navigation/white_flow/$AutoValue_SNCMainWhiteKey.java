/*
 * Any two SNCMainWhiteKey objects are equal and hash alike to 1, which matches equals since no
 * fields exist to tell them apart.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow;

abstract class $AutoValue_SNCMainWhiteKey extends SNCMainWhiteKey {

    $AutoValue_SNCMainWhiteKey() {
    }

    @Override
    public String toString() {
        return "SNCMainWhiteKey{}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SNCMainWhiteKey;
    }

    @Override
    public int hashCode() {
        return 1;
    }

}
