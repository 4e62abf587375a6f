package wifisecurity

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork
import stepper.BaseStepperFragment
import utils.argument

/** Wi-Fi security check result. */
class PrefsStore : BaseStepperFragment() {

    var processData: SNCWhiteStepperWork.ProcessData by argument()
}
