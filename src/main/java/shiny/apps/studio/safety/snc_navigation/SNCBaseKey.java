/*
 * Base for parcelable navigation keys: each subclass builds its own fragment, and toFragment then
 * stores the key itself in that fragment's arguments under "KEY".
 */
package shiny.apps.studio.safety.snc_navigation;

import android.os.Bundle;
import android.os.Parcelable;

import stepper.BaseStepperFragment;

public abstract class SNCBaseKey implements Parcelable {

  protected abstract BaseStepperFragment createFragment();

  public final BaseStepperFragment toFragment() {
    BaseStepperFragment fragment = createFragment();
    Bundle args = fragment.getArguments();
    // Keeps any arguments createFragment already set, so the key is added next to them instead of
    // replacing them.
    if (args == null) args = new Bundle();
    args.putParcelable("KEY", this);
    fragment.setArguments(args);
    return fragment;
  }

  public final String describe() {
    return toString();
  }
}
