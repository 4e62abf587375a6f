/*
 * The Parcelable form of the dead-pixels action key. writeToParcel stores the single ProcessData
 * with writeValue. CREATOR rebuilds the key by reading that value back through the private Parcel
 * constructor. Reads and writes must match in count and order, and a value read back as null fails
 * the null check in the base class.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels;

import android.os.Parcel;
import android.os.Parcelable;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;

final class AutoValue_SNCDeadPixelsActionKey extends $AutoValue_SNCDeadPixelsActionKey {
    private static final ClassLoader classLoader = AutoValue_SNCDeadPixelsActionKey.class.getClassLoader();

    public static final Parcelable.Creator<AutoValue_SNCDeadPixelsActionKey> CREATOR = new Parcelable.Creator<AutoValue_SNCDeadPixelsActionKey>() {
        @Override
        public AutoValue_SNCDeadPixelsActionKey[] newArray(int size) {
            return new AutoValue_SNCDeadPixelsActionKey[size];
        }

        @Override
        public AutoValue_SNCDeadPixelsActionKey createFromParcel(Parcel in) {
            return new AutoValue_SNCDeadPixelsActionKey(in);
        }
    };

    public AutoValue_SNCDeadPixelsActionKey(SNCWhiteStepperWork.ProcessData data) {
        super(data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so readValue can restore it without being
        // told the type.
        dest.writeValue(getData());
    }

    private AutoValue_SNCDeadPixelsActionKey(Parcel in) {
        // readValue resolves classes with this class's own loader. The cast throws if a different
        // type was stored.
        this(
                (SNCWhiteStepperWork.ProcessData) in.readValue(classLoader)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
