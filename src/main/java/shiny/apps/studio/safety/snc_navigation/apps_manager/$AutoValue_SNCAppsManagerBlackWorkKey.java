/*
 * SNCAppsManagerBlackWorkKey has no fields to compare: every instance equals every other, hashes
 * to 1 and prints with empty braces.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

abstract class $AutoValue_SNCAppsManagerBlackWorkKey extends SNCAppsManagerBlackWorkKey {

  $AutoValue_SNCAppsManagerBlackWorkKey() {
  }

  @Override
  public String toString() {
    return "SNCAppsManagerBlackWorkKey{}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || o instanceof SNCAppsManagerBlackWorkKey;
  }

  @Override
  public int hashCode() {
    return 1;
  }

}
