/*
 * Navigation key with no data whose fragment is a ListBuilder; the static factory returns the
 * generated parcelable subclass.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import fragments.ListBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import stepper.BaseStepperFragment;

import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCAppsManagerCongratulationsKey extends SNCBaseKey {

  @Override
  protected BaseStepperFragment createFragment() {
    // Builds a new fragment on each call, and toFragment then puts this key into its arguments.
    return new ListBuilder();
  }

  public static final Factory factory = new Factory(null);

  public static final class Factory {
    // The parameter only marks this constructor; it is always passed null.
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public SNCAppsManagerCongratulationsKey create() {
      return new AutoValue_SNCAppsManagerCongratulationsKey();
    }

    private Factory() {}
  }

}
