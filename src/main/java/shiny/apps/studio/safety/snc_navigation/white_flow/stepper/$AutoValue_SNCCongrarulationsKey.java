/*
 * Holds the single ProcessData value of a SNCCongrarulationsKey and gives the key value semantics,
 * so equality, hashing and text form all derive from that one field.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.stepper;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;

abstract class $AutoValue_SNCCongrarulationsKey extends SNCCongrarulationsKey {

  private final SNCWhiteStepperWork.ProcessData data;

  $AutoValue_SNCCongrarulationsKey(
      SNCWhiteStepperWork.ProcessData data) {
    // Rejecting null here lets equals, hashCode and toString dereference data without further
    // checks.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SNCCongrarulationsKey, not only this class, so keys compare by their data alone.
    if (o instanceof SNCCongrarulationsKey) {
      SNCCongrarulationsKey that = (SNCCongrarulationsKey) o;
      return (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public SNCWhiteStepperWork.ProcessData getData() {
    return data;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SNCCongrarulationsKey{"
        + "data=" + data
        + "}";
  }

}
