/*
 * Makes the list key Parcelable without any payload. writeToParcel writes nothing, and the Parcel
 * constructor reads nothing back. Every instance CREATOR restores is therefore the same as one
 * made by the public constructor.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.antihack;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SNCAntihackListKey extends $AutoValue_SNCAntihackListKey {
    private static final ClassLoader classLoader = AutoValue_SNCAntihackListKey.class.getClassLoader();

    /**
     * CREATOR rebuilds the key from a Parcel through the private Parcel constructor.
     */
    public static final Parcelable.Creator<AutoValue_SNCAntihackListKey> CREATOR = new Parcelable.Creator<AutoValue_SNCAntihackListKey>() {
        @Override
        public AutoValue_SNCAntihackListKey[] newArray(int size) {
            return new AutoValue_SNCAntihackListKey[size];
        }

        @Override
        public AutoValue_SNCAntihackListKey createFromParcel(Parcel in) {
            return new AutoValue_SNCAntihackListKey(in);
        }
    };

    public AutoValue_SNCAntihackListKey() {
        super();
    }

    private AutoValue_SNCAntihackListKey(Parcel in) {
        this();
    }

    /**
     * The key has no values to store, and this must stay matched with the empty read in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
