/*
 * Parcelable form of the Wi-Fi security result key. writeToParcel stores the ProcessData with
 * Parcel.writeValue, and the Parcel constructor reads it back with readValue and this class's
 * class loader. It then passes the data to the superclass constructor, which rejects null.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow;

import android.os.Parcel;
import android.os.Parcelable;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;

final class AutoValue_SNCWiFiSecurityResultKey extends $AutoValue_SNCWiFiSecurityResultKey {

    public static final Parcelable.Creator<AutoValue_SNCWiFiSecurityResultKey> CREATOR = new Parcelable.Creator<AutoValue_SNCWiFiSecurityResultKey>() {
        @Override
        public AutoValue_SNCWiFiSecurityResultKey createFromParcel(Parcel in) {
            return new AutoValue_SNCWiFiSecurityResultKey(in);
        }

        @Override
        public AutoValue_SNCWiFiSecurityResultKey[] newArray(int size) {
            return new AutoValue_SNCWiFiSecurityResultKey[size];
        }
    };
    /**
     * This class loader is handed to readValue so the ProcessData class can be resolved during
     * unparceling.
     */
    private static final ClassLoader classLoader = AutoValue_SNCWiFiSecurityResultKey.class.getClassLoader();

    public AutoValue_SNCWiFiSecurityResultKey(SNCWhiteStepperWork.ProcessData data) {
        super(data);
    }

    /**
     * Reading mirrors writeToParcel with exactly one value. If the parcel yields null, the
     * superclass constructor throws NullPointerException.
     */
    private AutoValue_SNCWiFiSecurityResultKey(Parcel in) {
        this((SNCWhiteStepperWork.ProcessData) in.readValue(classLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ProcessData must be a type that Parcel.writeValue supports, such as Parcelable or
        // Serializable; otherwise writing fails at runtime.
        dest.writeValue(getData());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
