/*
 * Builds the Energy result once, when the view is made: it reads the battery's sticky intent and
 * formats level, charging state and temperature into the one result text. Its done button then
 * swaps this step for the congratulations screen.
 */
package shiny.apps.studio.safety.snc_fragments.white_flow.stepper

import analytics.events.FeatureRouter
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import security.registerBatteryReceiver
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.white_flow.stepper.SNCCongrarulationsKey
import stepper.BaseStepperFragment
import utils.argument

/** White stepper result step (Energy): the battery's level, whether it charges and its temperature, from the sticky broadcast. */
class ResultStepperFragment : BaseStepperFragment() {

    var data: SNCWhiteStepperWork.ProcessData by argument()

    override fun getTitleRes(): Int = FeatureRouter.INSTANCE.featureTitleRes(data.feature)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.white_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action step came here once the battery's sticky broadcast was there.
        val battery = requireContext().registerBatteryReceiver(null)!!
        // Percent is level times 100 over scale in integer math, so level 45 of scale 50 gives 90
        // and level 33 of scale 200 gives 16; multiplying first keeps small levels from truncating
        // to 0.
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Only the charging status counts; any other status, full included, shows the not-charging
        // text.
        val charging = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0) == BatteryManager.BATTERY_STATUS_CHARGING
        // The temperature extra is in tenths of a degree Celsius, so 315 is shown as 31.5.
        view.findViewById<TextView>(R.id.result_text)!!.text = getString(
            R.string.white_battery_state,
            level,
            getString(if (charging) R.string.white_battery_charging else R.string.white_battery_not_charging),
            battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f,
        )
        view.findViewById<View>(R.id.result_done)!!.setOnClickListener {
            // Count 1 pops this result key (never the root) before the congratulations key is
            // pushed, so back skips the result.
            SNCNavigator.get(requireActivity()).replaceTop(SNCCongrarulationsKey.FACTORY.create(data), 1)
        }
    }
}
