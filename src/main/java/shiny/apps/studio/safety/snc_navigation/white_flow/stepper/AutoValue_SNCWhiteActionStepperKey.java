/*
 * A concrete SNCWhiteActionStepperKey with Parcel support. writeToParcel stores its data as one
 * value and CREATOR rebuilds a key from it, so the read and write sides must stay in the same
 * order.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.stepper;

import android.os.Parcel;
import android.os.Parcelable;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;

final class AutoValue_SNCWhiteActionStepperKey extends $AutoValue_SNCWhiteActionStepperKey {

  public AutoValue_SNCWhiteActionStepperKey(
      SNCWhiteStepperWork.ProcessData data) {
    super(data);
  }

  private AutoValue_SNCWhiteActionStepperKey(Parcel in) {
    this((SNCWhiteStepperWork.ProcessData) in.readValue(classLoader));
  }

  @Override
  public int describeContents() {
    // Zero means the flattened form carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(getData());
  }

  /**
   * The loader passed to readValue so the ProcessData class can be found while unparceling.
   */
  private static final ClassLoader classLoader = AutoValue_SNCWhiteActionStepperKey.class.getClassLoader();
  public static final Parcelable.Creator<AutoValue_SNCWhiteActionStepperKey> CREATOR = new Parcelable.Creator<AutoValue_SNCWhiteActionStepperKey>() {

       @Override
       public AutoValue_SNCWhiteActionStepperKey[] newArray(int size) {
           return new AutoValue_SNCWhiteActionStepperKey[size];
       }

       @Override
       public AutoValue_SNCWhiteActionStepperKey createFromParcel(Parcel in) {
           return new AutoValue_SNCWhiteActionStepperKey(in);
       }
   };

}
