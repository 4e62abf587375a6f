package shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager

import shiny.apps.studio.safety.R
import stepper.BaseStepperFragment
import utils.argument

/** White-flow processing of one app. */
class ProcessWhiteWorkFragment : BaseStepperFragment() {

    var data: SNCAppsManagerWorkWhite.ProcessData by argument()

    override fun getTitleRes(): Int = R.string.snc_apps_processing
}
