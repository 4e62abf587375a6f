/*
 * Inflates the black-flow home layout and makes four cleaning entries and one apps-manager entry
 * open their screens. Each click builds a navigation key and hands it to the hosting activity's
 * navigator through open. The fragment keeps no state of its own.
 */
package mainflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.security.Feature
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerScanningKey
import shiny.apps.studio.safety.snc_navigation.black_flow.steppers.SNCActionStepKey
import stepper.BaseStepperFragment

/** Black-flow home screen (root of the black flow): one entry for each cleaning step and the apps manager. */
class PrefsStore : BaseStepperFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.black_home, container, false)

    /**
     * findViewById with !! throws if the layout lacks one of these ids, so the layout and this map
     * have to change together.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each cleaning step opens as the main screen opens one: day 1, step 1.
        mapOf(
            R.id.home_junk to Feature.JUNK,
            R.id.home_memory to Feature.MEMORY,
            R.id.home_cpu to Feature.CPU,
            R.id.home_energy to Feature.ENERGY,
        ).forEach { (id, feature) ->
            view.findViewById<View>(id)!!.setOnClickListener {
                // The feature from the map is the only value that differs between the four
                // entries.
                open(SNCActionStepKey.factory.create(SNCBlackStepperWork.ProcessData(feature, 1, 1)))
            }
        }
        view.findViewById<View>(R.id.home_apps_manager)!!.setOnClickListener {
            open(SNCAppsManagerScanningKey.factory.create())
        }
    }

    /**
     * Looks up the navigator on each click instead of keeping it; requireActivity throws if the
     * fragment is no longer attached.
     */
    private fun open(key: SNCBaseKey) {
        SNCNavigator.get(requireActivity()).navigateTo(key)
    }
}
