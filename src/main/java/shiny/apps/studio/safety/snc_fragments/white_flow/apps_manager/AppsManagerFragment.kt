package shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager

import shiny.apps.studio.safety.R
import stepper.BaseStepperFragment

/** White-flow apps-manager list. */
class AppsManagerFragment : BaseStepperFragment() {

    override fun getTitleRes(): Int = R.string.snc_app_apps_work_screen_title
}
