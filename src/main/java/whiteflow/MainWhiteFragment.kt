/*
 * Shows the white-flow home layout and turns each of its buttons into a navigation request. Four
 * buttons are bound to a Feature, labelled with that feature's title and opened through the key
 * that keyOf picks; the apps-manager button always opens its own key. Every click goes through
 * open, which hands the key to the navigator of the hosting activity.
 */
package whiteflow

import analytics.events.FeatureRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.security.Feature
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerWhiteWorkKey
import shiny.apps.studio.safety.snc_navigation.white_flow.antihack.SNCAntihackCheckEmailKey
import shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels.SNCDeadPixelsActionKey
import shiny.apps.studio.safety.snc_navigation.white_flow.stepper.SNCWhiteActionStepperKey
import stepper.BaseStepperFragment

/** White-flow home screen (root of the white flow): one entry for each white check and the apps manager. */
class MainWhiteFragment : BaseStepperFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.white_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry binds one button of white_home to a Feature; the !! makes view creation fail
        // if the layout lacks any of these ids.
        mapOf(
            R.id.white_energy to Feature.ENERGY,
            R.id.white_antihack to Feature.ANTIHACK,
            R.id.white_dead_pixels to Feature.DEAD_PIXELS,
            R.id.white_wifi_security to Feature.WIFI_SECURITY,
        ).forEach { (id, feature) ->
            val button = view.findViewById<Button>(id)!!
            button.setText(FeatureRouter.INSTANCE.featureTitleRes(feature))
            // The key is built inside the listener, so every tap navigates with a freshly created
            // key.
            button.setOnClickListener { open(keyOf(feature)) }
        }
        view.findViewById<View>(R.id.white_apps_manager)!!.setOnClickListener {
            open(SNCAppsManagerWhiteWorkKey.factory.create())
        }
    }

    /**
     * Anti-hack starts at its email screen and carries no process data, dead pixels gets its own
     * action screen, and every other feature (here energy and Wi-Fi security) goes to the shared
     * stepper with a ProcessData naming it.
     */
    private fun keyOf(feature: Feature): SNCBaseKey = when (feature) {
        Feature.ANTIHACK -> SNCAntihackCheckEmailKey.FACTORY.create()
        Feature.DEAD_PIXELS -> SNCDeadPixelsActionKey.FACTORY.create(SNCWhiteStepperWork.ProcessData(feature))
        else -> SNCWhiteActionStepperKey.FACTORY.create(SNCWhiteStepperWork.ProcessData(feature))
    }

    private fun open(key: SNCBaseKey) {
        // requireActivity throws if a click arrives while the fragment is detached.
        SNCNavigator.get(requireActivity()).navigateTo(key)
    }
}
