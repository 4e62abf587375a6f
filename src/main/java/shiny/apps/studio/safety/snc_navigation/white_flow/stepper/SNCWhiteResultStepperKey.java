/*
 * A navigation key that carries ProcessData and, when asked, builds a ResultStepperFragment seeded
 * with it. FACTORY.create is the public way to make one.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow.stepper;

import java.util.Objects;

import stepper.BaseStepperFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.ResultStepperFragment;
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

public abstract class SNCWhiteResultStepperKey extends SNCBaseKey {
  public static final Factory FACTORY = new Factory();

  /**
   * Each call builds a fresh fragment, so repeated calls never share an instance.
   */
  @Override protected BaseStepperFragment createFragment() {
    final ResultStepperFragment whiteStepperFragment = new ResultStepperFragment();
    whiteStepperFragment.setData(getData());
    return whiteStepperFragment;
  }

  public abstract SNCWhiteStepperWork.ProcessData getData();

  public static final class Factory {
    public final SNCWhiteResultStepperKey create(SNCWhiteStepperWork.ProcessData data) {
      // Null input stops here with a NullPointerException naming data.
      Objects.requireNonNull(data, "data");
      return new AutoValue_SNCWhiteResultStepperKey(data);
    }

    private Factory() {
    }
  }
}
