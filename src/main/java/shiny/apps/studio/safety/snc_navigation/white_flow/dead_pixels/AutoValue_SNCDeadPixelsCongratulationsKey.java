/*
 * Makes the congratulations key Parcelable without any payload. There are no fields, so
 * writeToParcel writes nothing and the Parcel constructor reads nothing. Keys restored through
 * CREATOR are therefore the same as those made by the public constructor.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SNCDeadPixelsCongratulationsKey extends $AutoValue_SNCDeadPixelsCongratulationsKey {
    private static final ClassLoader classLoader = AutoValue_SNCDeadPixelsCongratulationsKey.class.getClassLoader();

    /**
     * CREATOR is how Android rebuilds the key from a Parcel, by delegating to the private
     * constructor.
     */
    public static final Parcelable.Creator<AutoValue_SNCDeadPixelsCongratulationsKey> CREATOR = new Parcelable.Creator<AutoValue_SNCDeadPixelsCongratulationsKey>() {
        @Override
        public AutoValue_SNCDeadPixelsCongratulationsKey[] newArray(int size) {
            return new AutoValue_SNCDeadPixelsCongratulationsKey[size];
        }

        @Override
        public AutoValue_SNCDeadPixelsCongratulationsKey createFromParcel(Parcel in) {
            return new AutoValue_SNCDeadPixelsCongratulationsKey(in);
        }
    };

    public AutoValue_SNCDeadPixelsCongratulationsKey() {
        super();
    }

    private AutoValue_SNCDeadPixelsCongratulationsKey(Parcel in) {
        this();
    }

    /**
     * Nothing is written, which matches the Parcel constructor reading nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
