/*
 * Shows the shared step_done layout with the dead-pixel completion text, under the dead-pixels
 * feature title.
 */
package deadpixels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import shiny.apps.studio.safety.R
import stepper.BaseStepperFragment

/** Dead-pixel "done" screen. */
class PrefsStore : BaseStepperFragment() {

    override fun getTitleRes(): Int = R.string.feature_title_dead_pixels

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.step_done, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The done_text view is required: if the layout lacks it, !! throws NullPointerException.
        view.findViewById<TextView>(R.id.done_text)!!.setText(R.string.dead_pixels_done)
    }
}
