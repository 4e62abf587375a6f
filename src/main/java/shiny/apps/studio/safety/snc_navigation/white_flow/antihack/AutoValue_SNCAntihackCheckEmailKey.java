/*
 * Makes the check-email key Parcelable without any payload. The key holds no values, so
 * writeToParcel writes nothing and the Parcel constructor reads nothing. As a result, every
 * instance rebuilt through CREATOR matches one made by the public constructor.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.antihack;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SNCAntihackCheckEmailKey extends $AutoValue_SNCAntihackCheckEmailKey {
    private static final ClassLoader classLoader = AutoValue_SNCAntihackCheckEmailKey.class.getClassLoader();

    /**
     * Android calls CREATOR to rebuild the key from a Parcel, and it delegates to the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AutoValue_SNCAntihackCheckEmailKey> CREATOR = new Parcelable.Creator<AutoValue_SNCAntihackCheckEmailKey>() {
        @Override
        public AutoValue_SNCAntihackCheckEmailKey[] newArray(int size) {
            return new AutoValue_SNCAntihackCheckEmailKey[size];
        }

        @Override
        public AutoValue_SNCAntihackCheckEmailKey createFromParcel(Parcel in) {
            return new AutoValue_SNCAntihackCheckEmailKey(in);
        }
    };

    public AutoValue_SNCAntihackCheckEmailKey() {
        super();
    }

    private AutoValue_SNCAntihackCheckEmailKey(Parcel in) {
        this();
    }

    /**
     * Writing nothing keeps this method in step with the Parcel constructor, which reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
