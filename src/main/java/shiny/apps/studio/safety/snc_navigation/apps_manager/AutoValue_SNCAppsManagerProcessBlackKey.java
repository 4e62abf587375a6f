/*
 * Parcelable form of the black-flow process key: its one piece of state, the ProcessData, is
 * written as a single parcel value and read back with this class's loader, then passed through the
 * null-checking constructor.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import android.os.Parcel;

import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerWorkBlack;

final class AutoValue_SNCAppsManagerProcessBlackKey extends $AutoValue_SNCAppsManagerProcessBlackKey {

  public AutoValue_SNCAppsManagerProcessBlackKey(SNCAppsManagerWorkBlack.ProcessData data) {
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

  private static final ClassLoader classLoader = AutoValue_SNCAppsManagerProcessBlackKey.class.getClassLoader();

  public static final Creator<AutoValue_SNCAppsManagerProcessBlackKey> CREATOR = new Creator<AutoValue_SNCAppsManagerProcessBlackKey>() {
    @Override
    public AutoValue_SNCAppsManagerProcessBlackKey[] newArray(int size) {
      return new AutoValue_SNCAppsManagerProcessBlackKey[size];
    }

    @Override
    public AutoValue_SNCAppsManagerProcessBlackKey createFromParcel(Parcel in) {
      return new AutoValue_SNCAppsManagerProcessBlackKey(in);
    }
  };
  private AutoValue_SNCAppsManagerProcessBlackKey(Parcel in) {
    // If the value read back is null, the superclass constructor throws NullPointerException.
    this((SNCAppsManagerWorkBlack.ProcessData) in.readValue(classLoader));
  }
}
