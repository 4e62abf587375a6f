/*
 * A concrete SNCCongrarulationsKey that can be written to and rebuilt from an Android Parcel.
 * writeToParcel stores the data value, and CREATOR reads it back through the private Parcel
 * constructor into a new key.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;

final class AutoValue_SNCCongrarulationsKey extends $AutoValue_SNCCongrarulationsKey {

  public AutoValue_SNCCongrarulationsKey(
      SNCWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SNCCongrarulationsKey(Parcel in) {
    // Reads exactly the one value that writeToParcel wrote, using this class's loader so the
    // ProcessData class can be resolved. A null read fails in the superclass constructor.
    this((SNCWhiteStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getData());
  }

  private static final ClassLoader classLoader = AutoValue_SNCCongrarulationsKey.class.getClassLoader();
  public static final Parcelable.Creator<AutoValue_SNCCongrarulationsKey> CREATOR = new Parcelable.Creator<AutoValue_SNCCongrarulationsKey>() {

       @Override
       public AutoValue_SNCCongrarulationsKey[] newArray(int size) {
           return new AutoValue_SNCCongrarulationsKey[size];
       }

       @Override
       public AutoValue_SNCCongrarulationsKey createFromParcel(Parcel in) {
           return new AutoValue_SNCCongrarulationsKey(in);
       }
   };

}
