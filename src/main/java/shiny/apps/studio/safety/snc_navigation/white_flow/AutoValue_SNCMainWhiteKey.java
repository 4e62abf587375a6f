/*
 * Main white-flow navigation key with no fields that Android can parcel. Nothing is written or
 * read, so unparceling just returns a new instance from the public no-argument constructor.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SNCMainWhiteKey extends $AutoValue_SNCMainWhiteKey {

    /**
     * Android resolves this creator by the CREATOR field name. It reads no bytes, which matches
     * writeToParcel writing none.
     */
    public static final Parcelable.Creator<AutoValue_SNCMainWhiteKey> CREATOR = new Parcelable.Creator<AutoValue_SNCMainWhiteKey>() {
        @Override
        public AutoValue_SNCMainWhiteKey createFromParcel(Parcel in) {
            return new AutoValue_SNCMainWhiteKey(in);
        }

        @Override
        public AutoValue_SNCMainWhiteKey[] newArray(int size) {
            return new AutoValue_SNCMainWhiteKey[size];
        }
    };
    private static final ClassLoader classLoader = AutoValue_SNCMainWhiteKey.class.getClassLoader();

    public AutoValue_SNCMainWhiteKey() {
        super();
    }

    private AutoValue_SNCMainWhiteKey(Parcel in) {
        this();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
