/*
 * Any SNCAppsManagerScanningKey equals any other one and all hash to 1, so a set or map holds at
 * most one.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

abstract class $AutoValue_SNCAppsManagerScanningKey extends SNCAppsManagerScanningKey {

  $AutoValue_SNCAppsManagerScanningKey() {
  }

  @Override
  public String toString() {
    return "SNCAppsManagerScanningKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SNCAppsManagerScanningKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }

}
