package subscription

import analytics.events.OfferTimer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import billing.BillingManager
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_navigation.SNCToolbarConfig
import stepper.BaseStepperFragment

/** The one-time offer: a countdown of the offer window, a buy button and a close button; it leaves once premium. */
class OfferFragment : BaseStepperFragment(), BillingManager.ScreenListener {

    private var timer: OfferTimer? = null

    override fun toolbarConfig() = SNCToolbarConfig(true, false, true, 0, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_offer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.offerBuyButton)!!.setOnClickListener {
            mainActivity()?.getBillingManager()?.selectPlan("one_time_offer")
        }
        view.findViewById<ImageView>(R.id.offerCloseButton)!!.setOnClickListener { leave() }

        // An expired window finishes inside start(), while this screen is still being shown, so
        // leaving waits for the next message.
        timer = OfferTimer(requireContext())
        timer!!.start(view.findViewById<TextView>(R.id.offerTimer)) { view.post { leave() } }
    }

    override fun onStart() {
        super.onStart()
        mainActivity()?.getBillingManager()?.setListener(this)
    }

    override fun onStop() {
        super.onStop()
        mainActivity()?.getBillingManager()?.setListener(null)
    }

    override fun refreshSubscriptions() {
        if (mainActivity()?.getAdsManager()?.isPremium() == true) leave()
    }

    override fun onDestroyView() {
        timer?.stop()
        timer = null
        super.onDestroyView()
    }

    private fun leave() {
        mainActivity()?.currentNavigator()?.goBack()
    }
}
