/*
 * SNCMainBlackKey instances carry no state, so equals checks only the type, hashCode is the
 * constant 1 and toString shows empty braces.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow;

abstract class $AutoValue_SNCMainBlackKey extends SNCMainBlackKey
{
    $AutoValue_SNCMainBlackKey()
    {
    }

    @Override
    public String toString()
    {
        return "SNCMainBlackKey{}";
    }

    @Override
    public boolean equals(Object o)
    {
        return o == this || o instanceof SNCMainBlackKey;
    }

    @Override
    public int hashCode()
    {
        return 1;
    }
}
