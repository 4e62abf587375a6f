/*
 * Value base for the pre step key. It keeps a single non-null ProcessData, and equality, hashing
 * and toString all depend on that value alone. AutoValue_SNCPreStepKey extends it to make it
 * parcelable.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow.steppers;

import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork;

abstract class $AutoValue_SNCPreStepKey extends SNCPreStepKey
{
    private final SNCBlackStepperWork.ProcessData data;

    $AutoValue_SNCPreStepKey(
            SNCBlackStepperWork.ProcessData data)
    {
        // The null check here means every later use of data, such as in equals and hashCode, can
        // dereference it directly.
        if (data == null)
        {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public SNCBlackStepperWork.ProcessData getData()
    {
        return data;
    }

    @Override
    public String toString()
    {
        return "SNCPreStepKey{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Matches any SNCPreStepKey implementation and compares only the data, fetched through
        // getData.
        if (o instanceof SNCPreStepKey)
        {
            SNCPreStepKey that = (SNCPreStepKey) o;
            return (this.data.equals(that.getData()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // The result is 1 × 1000003 xored with the data hash; for example, a data hash of 5 gives
        // 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= data.hashCode();
        return h$;
    }
}
