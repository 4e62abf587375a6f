/*
 * A navigation key whose createFragment yields an ActionStepperFragment loaded with the key's
 * ProcessData. Keys are made through the FACTORY instance, since the Factory constructor is
 * private.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.stepper;

import java.util.Objects;

import stepper.BaseStepperFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.ActionStepperFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCWhiteActionStepperKey extends SNCBaseKey {
  public static final Factory FACTORY = new Factory();

  @Override
  protected BaseStepperFragment createFragment() {
    final ActionStepperFragment whiteStepperFragment = new ActionStepperFragment();
    whiteStepperFragment.setData(getData());
    return whiteStepperFragment;
  }

  public abstract SNCWhiteStepperWork.ProcessData getData();

  public static final class Factory {
    public final SNCWhiteActionStepperKey create(SNCWhiteStepperWork.ProcessData data) {
      // Fails early with the message "data", before the superclass constructor's own null check
      // could run.
      Objects.requireNonNull(data, "data");
      return new AutoValue_SNCWhiteActionStepperKey(data);
    }

    /**
     * Private, so FACTORY is the only Factory instance.
     */
    private Factory() {
    }
  }
}
