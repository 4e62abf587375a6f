/*
 * Offer navigation key with no fields that Android can pass through a Parcel. It writes nothing
 * and reads nothing, so every unparceled key is a fresh instance made by the no-argument
 * constructor.
 */
package shiny.apps.studio.safety.snc_navigation.general_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SNCOfferKey extends $AutoValue_SNCOfferKey {

    /**
     * Android looks this creator up by the field name CREATOR. It builds a new key without reading
     * any bytes, which matches writeToParcel writing none.
     */
    public static final Parcelable.Creator<AutoValue_SNCOfferKey> CREATOR = new Parcelable.Creator<AutoValue_SNCOfferKey>() {
        @Override
        public AutoValue_SNCOfferKey createFromParcel(Parcel in) {
            return new AutoValue_SNCOfferKey(in);
        }

        @Override
        public AutoValue_SNCOfferKey[] newArray(int size) {
            return new AutoValue_SNCOfferKey[size];
        }
    };
    private static final ClassLoader classLoader = AutoValue_SNCOfferKey.class.getClassLoader();

    public AutoValue_SNCOfferKey() {
        super();
    }

    private AutoValue_SNCOfferKey(Parcel in) {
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
