/*
 * Subscription navigation key with no fields that Android can pass through a Parcel. Parceling
 * stores nothing, so an unparceled key is simply a new instance from the no-argument constructor.
 */
package shiny.apps.studio.safety.snc_navigation.general_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SNCSubsKey extends $AutoValue_SNCSubsKey {

    /**
     * Android finds this creator through the CREATOR field name. It consumes no bytes, which
     * mirrors the empty writeToParcel.
     */
    public static final Parcelable.Creator<AutoValue_SNCSubsKey> CREATOR = new Parcelable.Creator<AutoValue_SNCSubsKey>() {
        @Override
        public AutoValue_SNCSubsKey createFromParcel(Parcel in) {
            return new AutoValue_SNCSubsKey(in);
        }

        @Override
        public AutoValue_SNCSubsKey[] newArray(int size) {
            return new AutoValue_SNCSubsKey[size];
        }
    };
    private static final ClassLoader classLoader = AutoValue_SNCSubsKey.class.getClassLoader();

    public AutoValue_SNCSubsKey() {
        super();
    }

    private AutoValue_SNCSubsKey(Parcel in) {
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
