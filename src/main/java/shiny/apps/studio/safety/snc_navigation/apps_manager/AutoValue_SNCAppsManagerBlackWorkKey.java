/*
 * Parcelable form of a key with no fields: writing adds nothing to the parcel, and reading builds
 * a fresh instance, so a round trip restores only the type.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import android.os.Parcel;

final class AutoValue_SNCAppsManagerBlackWorkKey extends $AutoValue_SNCAppsManagerBlackWorkKey {
  public AutoValue_SNCAppsManagerBlackWorkKey() {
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

  private static final ClassLoader classLoader = AutoValue_SNCAppsManagerBlackWorkKey.class.getClassLoader();

  /**
   * Android finds this static field by name when it rebuilds the key from a parcel, for example
   * from fragment arguments.
   */
  public static final Creator<AutoValue_SNCAppsManagerBlackWorkKey> CREATOR = new Creator<AutoValue_SNCAppsManagerBlackWorkKey>() {
    @Override
    public AutoValue_SNCAppsManagerBlackWorkKey[] newArray(int size) {
      return new AutoValue_SNCAppsManagerBlackWorkKey[size];
    }

    @Override
    public AutoValue_SNCAppsManagerBlackWorkKey createFromParcel(Parcel in) {
      return new AutoValue_SNCAppsManagerBlackWorkKey(in);
    }
  };
  private AutoValue_SNCAppsManagerBlackWorkKey(Parcel in) {
    this();
  }
}
