/*
 * Parcelable concrete pre step key. Its one ProcessData is written with writeValue and, in
 * CREATOR, read back with readValue using this class's loader, then handed to the base
 * constructor, whose null check rejects a missing value.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow.steppers;

import android.os.Parcel;
import android.os.Parcelable;

import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork;

final class AutoValue_SNCPreStepKey extends $AutoValue_SNCPreStepKey
{
    public static final Parcelable.Creator<AutoValue_SNCPreStepKey> CREATOR =
            new Parcelable.Creator<AutoValue_SNCPreStepKey>()
            {
                @Override
                public AutoValue_SNCPreStepKey createFromParcel(Parcel in)
                {
                    // The cast fails with ClassCastException if the parcel holds something other
                    // than a ProcessData at this position.
                    return new AutoValue_SNCPreStepKey(
                            (SNCBlackStepperWork.ProcessData) in.readValue(CL)
                    );
                }

                @Override
                public AutoValue_SNCPreStepKey[] newArray(int size)
                {
                    return new AutoValue_SNCPreStepKey[size];
                }
            };

    /**
     * Class loader given to readValue so the stored ProcessData's class can be found while it is
     * restored.
     */
    private static final ClassLoader CL = AutoValue_SNCPreStepKey.class.getClassLoader();

    public AutoValue_SNCPreStepKey(
            final SNCBlackStepperWork.ProcessData data)
    {
        super(data);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This must stay the only value written, since createFromParcel reads exactly one value
        // back in the same order.
        dest.writeValue(getData());
    }
}
