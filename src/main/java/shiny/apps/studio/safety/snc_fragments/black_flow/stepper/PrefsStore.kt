/*
 * Reads its ProcessData argument, takes the step title for that feature from
 * BlackStepperFragment.titleOf, and fills the step_done text with it through the
 * stepper_result_done format string.
 */
package shiny.apps.studio.safety.snc_fragments.black_flow.stepper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import shiny.apps.studio.safety.R
import stepper.BaseStepperFragment
import utils.argument

/** Result step of the black stepper, shown in place of the action step: which cleaning finished. */
class PrefsStore : BaseStepperFragment() {

    var processData: SNCBlackStepperWork.ProcessData by argument()

    override fun getTitleRes(): Int = BlackStepperFragment.titleOf(processData.feature)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.step_done, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same title resource serves as the screen title and as the format argument, so both
        // name the same feature.
        view.findViewById<TextView>(R.id.done_text)!!.text = getString(R.string.stepper_result_done, getString(getTitleRes()))
    }
}
