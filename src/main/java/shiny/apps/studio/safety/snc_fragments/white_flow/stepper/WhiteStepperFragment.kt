package shiny.apps.studio.safety.snc_fragments.white_flow.stepper

import stepper.BaseStepperFragment
import utils.argument

/** White stepper screen built by the congratulations key. */
class WhiteStepperFragment : BaseStepperFragment() {

    var data: SNCWhiteStepperWork.ProcessData by argument()
}
