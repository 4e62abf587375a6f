/*
 * Parcelable concrete result step key. writeToParcel puts its single ProcessData into the parcel
 * with writeValue, and CREATOR restores it with readValue and this class's loader before the base
 * constructor checks it is not null.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow.steppers;

import android.os.Parcel;
import android.os.Parcelable;

import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork;

final class AutoValue_SNCResultStepKey extends $AutoValue_SNCResultStepKey
{
    public static final Parcelable.Creator<AutoValue_SNCResultStepKey> CREATOR =
            new Parcelable.Creator<AutoValue_SNCResultStepKey>()
            {
                @Override
                public AutoValue_SNCResultStepKey createFromParcel(Parcel in)
                {
                    // readValue yields Object; if the value is not a ProcessData, this cast throws
                    // ClassCastException.
                    return new AutoValue_SNCResultStepKey(
                            (SNCBlackStepperWork.ProcessData) in.readValue(CL)
                    );
                }

                @Override
                public AutoValue_SNCResultStepKey[] newArray(int size)
                {
                    return new AutoValue_SNCResultStepKey[size];
                }
            };

    /**
     * Class loader used by readValue to resolve the stored ProcessData's class on restore.
     */
    private static final ClassLoader CL = AutoValue_SNCResultStepKey.class.getClassLoader();

    public AutoValue_SNCResultStepKey(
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
        // writeValue tags the value with its type so readValue can rebuild it, and one value
        // written here matches the one value read in createFromParcel.
        dest.writeValue(getData());
    }
}
