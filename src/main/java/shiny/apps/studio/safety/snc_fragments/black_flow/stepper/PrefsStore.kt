package shiny.apps.studio.safety.snc_fragments.black_flow.stepper

import stepper.BaseStepperFragment
import utils.argument

/** Result step of the black stepper, shown after the action step. */
class PrefsStore : BaseStepperFragment() {

    var processData: SNCBlackStepperWork.ProcessData by argument()
}
