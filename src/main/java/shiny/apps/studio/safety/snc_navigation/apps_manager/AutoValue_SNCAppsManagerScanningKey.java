/*
 * Parcelable form of the scanning key, which has no fields: writing adds nothing to the parcel,
 * and reading builds a fresh instance, so a round trip restores only the type.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import android.os.Parcel;

final class AutoValue_SNCAppsManagerScanningKey extends $AutoValue_SNCAppsManagerScanningKey {
  public AutoValue_SNCAppsManagerScanningKey() {
    super();
  }

  @Override
  public int describeContents() { return 0; }

  /**
   * Writes nothing because the key has no state, and the parcel constructor below reads nothing to
   * match.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {}

  private static final ClassLoader classLoader = AutoValue_SNCAppsManagerScanningKey.class.getClassLoader();

  /**
   * Android finds this static field by name when it rebuilds the key from a parcel.
   */
  public static final Creator<AutoValue_SNCAppsManagerScanningKey> CREATOR = new Creator<AutoValue_SNCAppsManagerScanningKey>() {
    @Override
    public AutoValue_SNCAppsManagerScanningKey[] newArray(int size) {
      return new AutoValue_SNCAppsManagerScanningKey[size];
    }

    @Override
    public AutoValue_SNCAppsManagerScanningKey createFromParcel(Parcel in) {
      return new AutoValue_SNCAppsManagerScanningKey(in);
    }
  };
  private AutoValue_SNCAppsManagerScanningKey(Parcel in) {
    this();
  }
}
