/*
 * Parcelable concrete action step key. writeToParcel stores the single ProcessData with
 * Parcel.writeValue, and CREATOR reads it back with readValue and passes it to the base
 * constructor, which throws if the value read is null.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow.steppers;

import android.os.Parcel;
import android.os.Parcelable;

import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork;

final class AutoValue_SNCActionStepKey extends $AutoValue_SNCActionStepKey
{
    public static final Parcelable.Creator<AutoValue_SNCActionStepKey> CREATOR =
            new Parcelable.Creator<AutoValue_SNCActionStepKey>()
            {
                @Override
                public AutoValue_SNCActionStepKey createFromParcel(Parcel in)
                {
                    // readValue returns Object, so this cast throws ClassCastException if the
                    // value at this parcel position is not a ProcessData.
                    return new AutoValue_SNCActionStepKey(
                            (SNCBlackStepperWork.ProcessData) in.readValue(CL)
                    );
                }

                @Override
                public AutoValue_SNCActionStepKey[] newArray(int size)
                {
                    return new AutoValue_SNCActionStepKey[size];
                }
            };

    /**
     * Class loader passed to readValue so the class of the stored ProcessData can be resolved
     * while it is rebuilt.
     */
    private static final ClassLoader CL = AutoValue_SNCActionStepKey.class.getClassLoader();

    public AutoValue_SNCActionStepKey(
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
        // writeValue records a type tag before the value, and readValue uses that tag to restore
        // it; ProcessData must be a type that Parcel can write.
        dest.writeValue(getData());
    }
}
