package fragments

import shiny.apps.studio.safety.R
import stepper.BaseStepperFragment

/** Apps-manager "all done" screen. */
class ListBuilder : BaseStepperFragment() {

    override fun getTitleRes(): Int = R.string.snc_app_apps_work_screen_title
}
