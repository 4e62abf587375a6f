package fragments

import shiny.apps.studio.safety.R
import stepper.BaseStepperFragment

/** Apps-manager scanning screen. */
class PrefsStore : BaseStepperFragment() {

    override fun getTitleRes(): Int = R.string.snc_app_apps_work_screen_title
}
