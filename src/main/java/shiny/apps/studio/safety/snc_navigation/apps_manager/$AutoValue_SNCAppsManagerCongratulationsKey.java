/*
 * Gives SNCAppsManagerCongratulationsKey value behaviour with no fields, so any two instances are
 * equal, share hash code 1 and print as empty braces.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

abstract class $AutoValue_SNCAppsManagerCongratulationsKey extends SNCAppsManagerCongratulationsKey {

  $AutoValue_SNCAppsManagerCongratulationsKey() {
  }

  @Override
  public String toString() {
    return "SNCAppsManagerCongratulationsKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SNCAppsManagerCongratulationsKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }

}
