/*
 * Value holder for the black-flow process key: it keeps one non-null ProcessData, and equality,
 * hashing and the text form all depend on that alone.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerWorkBlack;

abstract class $AutoValue_SNCAppsManagerProcessBlackKey extends SNCAppsManagerProcessBlackKey {

  private final SNCAppsManagerWorkBlack.ProcessData data;

  $AutoValue_SNCAppsManagerProcessBlackKey(SNCAppsManagerWorkBlack.ProcessData data) {
    // Null is rejected when the object is built, so equals and hashCode can use data without
    // checking it.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
 public SNCAppsManagerWorkBlack.ProcessData getData() {
    return data;
  }

  @Override
  public String toString() {
    return "SNCAppsManagerProcessBlackKey{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SNCAppsManagerProcessBlackKey) {
      SNCAppsManagerProcessBlackKey that = (SNCAppsManagerProcessBlackKey) o;
      // The other side is read through getData, so any instance of the key type compares by its
      // data.
      return (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // XOR with a fixed constant; for example, a data hash of 0 gives 1000003.
    h ^= this.data.hashCode();
    return h;
  }

}
