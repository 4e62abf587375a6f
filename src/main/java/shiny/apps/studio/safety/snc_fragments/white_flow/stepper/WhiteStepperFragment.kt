/*
 * Confirms a finished white-flow check: the feature in its argument picks the title through the
 * feature router, and that same title goes into the done message, so toolbar and body name the
 * same check.
 */
package shiny.apps.studio.safety.snc_fragments.white_flow.stepper

import analytics.events.FeatureRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import shiny.apps.studio.safety.R
import stepper.BaseStepperFragment
import utils.argument

/** White stepper screen built by the congratulations key: shown in place of a result, it says which check is done. */
class WhiteStepperFragment : BaseStepperFragment() {

    var data: SNCWhiteStepperWork.ProcessData by argument()

    override fun getTitleRes(): Int = FeatureRouter.INSTANCE.featureTitleRes(data.feature)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.step_done, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getTitleRes gives a string resource, which is resolved here first because the format
        // takes the title as text.
        view.findViewById<TextView>(R.id.done_text)!!.text = getString(R.string.stepper_result_done, getString(getTitleRes()))
    }
}
