package shiny.apps.studio.safety.snc_fragments.white_flow.stepper

import analytics.events.FeatureRouter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.security.Feature
import security.registerNotExportedReceiver
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.white_flow.SNCWiFiSecurityResultKey
import shiny.apps.studio.safety.snc_navigation.white_flow.stepper.SNCWhiteResultStepperKey
import stepper.BaseStepperFragment
import utils.argument

/**
 * White stepper action step: shows a progress until the check has its data (Energy: the battery's sticky
 * broadcast; Wi-Fi: the scan's results, or the time limit), then the result takes its place.
 */
class ActionStepperFragment : BaseStepperFragment() {

    var data: SNCWhiteStepperWork.ProcessData by argument()

    private var receiver: BroadcastReceiver? = null
    private val handler = Handler(Looper.getMainLooper())
    private val result = Runnable { showResult() }

    override fun getTitleRes(): Int = FeatureRouter.INSTANCE.featureTitleRes(data.feature)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.white_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wifi = data.feature == Feature.WIFI_SECURITY
        val filter = IntentFilter(if (wifi) WifiManager.SCAN_RESULTS_AVAILABLE_ACTION else Intent.ACTION_BATTERY_CHANGED)
        // A sticky broadcast (the battery's) may come while this view is being made: the result waits for the next turn.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handler.post(result)
            }
        }
        this.receiver = receiver
        requireContext().registerNotExportedReceiver(receiver, filter)
        if (wifi) {
            (requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).startScan()
            handler.postDelayed(result, 5000) // the time limit when no results come
        }
    }

    private fun showResult() {
        stop()
        SNCNavigator.get(requireActivity()).replaceTop(
            if (data.feature == Feature.WIFI_SECURITY) SNCWiFiSecurityResultKey.factory.create(data)
            else SNCWhiteResultStepperKey.FACTORY.create(data),
            1,
        )
    }

    private fun stop() {
        receiver?.let { requireContext().unregisterReceiver(it) }
        receiver = null
        handler.removeCallbacks(result)
    }

    override fun onDestroyView() {
        stop()
        super.onDestroyView()
    }
}
