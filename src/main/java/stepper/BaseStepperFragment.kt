/*
 * Defaults for key-built screens: the app name as title, no step buttons or breadcrumbs, and a
 * shown toolbar with premium button, banner kept and logo icon. toolbarTitle is final, so titles
 * change through getTitleRes.
 */
package stepper

import androidx.annotation.StringRes
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_activities.SNCMainActivity
import shiny.apps.studio.safety.snc_navigation.SNCBaseTopFragment
import shiny.apps.studio.safety.snc_navigation.SNCToolbarConfig

/** Common base of every screen a navigation key builds. */
abstract class BaseStepperFragment : SNCBaseTopFragment() {

    @StringRes
    open fun getTitleRes(): Int = R.string.app_name

    open fun getStepConfig(): Config = Config(false, false, false)

    @JvmName("getMainActivity")
    fun mainActivity(): SNCMainActivity? = activity as? SNCMainActivity

    final override fun toolbarTitle(): Int = getTitleRes()

    override fun toolbarConfig(): SNCToolbarConfig = SNCToolbarConfig(true, true, false, 0, null)
}
