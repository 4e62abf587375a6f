/*
 * Navigation key that carries black-flow ProcessData: the factory checks the data and wraps it in
 * the generated value class, and createFragment hands the same data to a new
 * SNCAppsManagerProcessBlackFragment before toFragment also stores the key in its arguments.
 */
package shiny.apps.studio.safety.snc_navigation.apps_manager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import stepper.BaseStepperFragment;

import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerProcessBlackFragment;
import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerWorkBlack;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCAppsManagerProcessBlackKey extends SNCBaseKey {

  public abstract SNCAppsManagerWorkBlack.ProcessData getData();

  @Override
  protected BaseStepperFragment createFragment() {
    SNCAppsManagerProcessBlackFragment fragment = new SNCAppsManagerProcessBlackFragment();
    // The fragment gets the data directly through its setter, and it is also reachable through the
    // parcelled key in the arguments.
    fragment.setData(getData());
    return fragment;
  }

  public static final Factory factory = new Factory(null);

  public static final class Factory {
    // The parameter only marks this constructor; it is always passed null.
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public SNCAppsManagerProcessBlackKey create(SNCAppsManagerWorkBlack.ProcessData data) {
      // Fails early with the parameter name, before the value class runs its own null check.
      Intrinsics.checkNotNull(data, "data");
      return new AutoValue_SNCAppsManagerProcessBlackKey(data);
    }

    private Factory() {}
  }
}
