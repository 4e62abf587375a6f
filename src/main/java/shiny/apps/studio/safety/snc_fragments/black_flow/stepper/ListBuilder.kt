package shiny.apps.studio.safety.snc_fragments.black_flow.stepper

import stepper.BaseStepperFragment
import utils.argument

/** Pre-step of the black cleaning stepper. */
class ListBuilder : BaseStepperFragment() {

    var processData: SNCBlackStepperWork.ProcessData by argument()
}
