package deadpixels

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork
import stepper.BaseStepperFragment
import utils.argument

/** Dead-pixel test screen. */
class DeadPixelsFragment : BaseStepperFragment() {

    var data: SNCWhiteStepperWork.ProcessData by argument()
}
