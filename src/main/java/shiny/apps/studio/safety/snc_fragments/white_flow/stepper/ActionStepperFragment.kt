package shiny.apps.studio.safety.snc_fragments.white_flow.stepper

import stepper.BaseStepperFragment
import utils.argument

/** White stepper action step. */
class ActionStepperFragment : BaseStepperFragment() {

    var data: SNCWhiteStepperWork.ProcessData by argument()
}
