/*
 * Parcelable form of the congratulations key, which has no fields: writing adds nothing to the
 * parcel, and reading builds a fresh instance, so a round trip restores only the type.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import android.os.Parcel;

final class AutoValue_SNCAppsManagerCongratulationsKey extends $AutoValue_SNCAppsManagerCongratulationsKey {
  public AutoValue_SNCAppsManagerCongratulationsKey() {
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

  private static final ClassLoader classLoader = AutoValue_SNCAppsManagerCongratulationsKey.class.getClassLoader();

  /**
   * Android finds this static field by name when it rebuilds the key from a parcel, for example
   * from fragment arguments.
   */
  public static final Creator<AutoValue_SNCAppsManagerCongratulationsKey> CREATOR = new Creator<AutoValue_SNCAppsManagerCongratulationsKey>() {
    @Override
    public AutoValue_SNCAppsManagerCongratulationsKey[] newArray(int size) {
      return new AutoValue_SNCAppsManagerCongratulationsKey[size];
    }

    @Override
    public AutoValue_SNCAppsManagerCongratulationsKey createFromParcel(Parcel in) {
      return new AutoValue_SNCAppsManagerCongratulationsKey(in);
    }
  };
  private AutoValue_SNCAppsManagerCongratulationsKey(Parcel in) {
    this();
  }
}
