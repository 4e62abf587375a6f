/*
 * Equality for SNCAppsManagerWhiteWorkKey rests on type alone: any instance of it, subclasses
 * included, is equal, and the hash is always 1.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

abstract class $AutoValue_SNCAppsManagerWhiteWorkKey extends SNCAppsManagerWhiteWorkKey {

  $AutoValue_SNCAppsManagerWhiteWorkKey() {
  }

  @Override
  public String toString() {
    return "SNCAppsManagerWhiteWorkKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SNCAppsManagerWhiteWorkKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }

}
