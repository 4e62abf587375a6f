/*
 * Navigation key with no data that opens AppsManagerBlackWorkFragment; callers get instances
 * through the static factory, which returns the generated parcelable subclass.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import stepper.BaseStepperFragment;

import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.AppsManagerBlackWorkFragment;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCAppsManagerBlackWorkKey extends SNCBaseKey {

  @Override
  protected BaseStepperFragment createFragment() {
    // Builds a new fragment on each call, and SNCBaseKey.toFragment then attaches this key as its
    // argument.
    return new AppsManagerBlackWorkFragment();
  }

  public static final Factory factory = new Factory(null);

  public static final class Factory {
    // The parameter only marks this constructor; it is always passed null.
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public SNCAppsManagerBlackWorkKey create() {
      return new AutoValue_SNCAppsManagerBlackWorkKey();
    }

    private Factory() {}
  }
}
