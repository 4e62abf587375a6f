/*
 * Parcelable form of the white-flow process key: its one piece of state, the ProcessData, is
 * written as a single parcel value and read back with this class's loader, then passed through the
 * null-checking constructor.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import android.os.Parcel;

import shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager.SNCAppsManagerWorkWhite;

final class AutoValue_SNCAppsManagerProcessWhiteKey extends $AutoValue_SNCAppsManagerProcessWhiteKey {

  public AutoValue_SNCAppsManagerProcessWhiteKey(SNCAppsManagerWorkWhite.ProcessData data) {
    super(data);
  }

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue puts a type tag before the value, so readValue in the private constructor can
    // rebuild it; the write and the read must stay in the same order.
    dest.writeValue(getData());
  }

  private static final ClassLoader classLoader = AutoValue_SNCAppsManagerProcessWhiteKey.class.getClassLoader();

  public static final Creator<AutoValue_SNCAppsManagerProcessWhiteKey> CREATOR = new Creator<AutoValue_SNCAppsManagerProcessWhiteKey>() {
    @Override
    public AutoValue_SNCAppsManagerProcessWhiteKey[] newArray(int size) {
      return new AutoValue_SNCAppsManagerProcessWhiteKey[size];
    }

    @Override
    public AutoValue_SNCAppsManagerProcessWhiteKey createFromParcel(Parcel in) {
      return new AutoValue_SNCAppsManagerProcessWhiteKey(in);
    }
  };
  private AutoValue_SNCAppsManagerProcessWhiteKey(Parcel in) {
    // If the value read back is null, the superclass constructor throws NullPointerException.
    this((SNCAppsManagerWorkWhite.ProcessData) in.readValue(classLoader));
  }
}
