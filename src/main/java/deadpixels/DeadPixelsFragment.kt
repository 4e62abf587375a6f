/*
 * Shows full-screen solid colours one after another, with each tap on the view moving to the next.
 * After the last colour, it clears the preference flag key_need_to_check and asks the navigator to
 * put the done screen in this screen's place. The title comes from the feature carried in the
 * fragment's arguments.
 */
package deadpixels

import analytics.events.FeatureRouter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.white_flow.dead_pixels.SNCDeadPixelsCongratulationsKey
import stepper.BaseStepperFragment
import utils.argument

/** Dead-pixel test screen: one solid colour at a time, a tap shows the next; then the done screen takes its place. */
class DeadPixelsFragment : BaseStepperFragment() {

    /**
     * This value comes from the fragment arguments through the argument delegate, and getTitleRes
     * reads it to pick the title.
     */
    var data: SNCWhiteStepperWork.ProcessData by argument()

    /**
     * The colours are shown in order red, green, blue, white, black, so the test takes five taps
     * to complete.
     */
    private val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK)
    /**
     * shown is the index of the colour on screen and lives in the fragment instance.
     */
    private var shown = 0

    override fun getTitleRes(): Int = FeatureRouter.INSTANCE.featureTitleRes(data.feature)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dead_pixels, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(colors[shown])
        view.setOnClickListener {
            // The pre-increment moves the index before the check. The fourth tap sets 4 and shows
            // black; the fifth makes it 5, equal to the size, and calls finish.
            if (++shown < colors.size) view.setBackgroundColor(colors[shown]) else finish()
        }
    }

    private fun finish() {
        // The flag security.DeadPixelsChecker reads.
        requireContext().getSharedPreferences("dead_pixels_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("key_need_to_check", false).apply()
        // The flag is written before navigating, so it is stored even though this screen is
        // replaced.
        SNCNavigator.get(requireActivity()).replaceTop(SNCDeadPixelsCongratulationsKey.FACTORY.create(), 1)
    }
}
