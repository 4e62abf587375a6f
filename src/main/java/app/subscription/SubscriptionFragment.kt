/*
 * Shows the subscription screen of a stepper flow, where the user picks a weekly or yearly plan,
 * buys it through the activity's BillingManager, or opens pages for terms, privacy and managing
 * the subscription. The fragment takes the BillingManager from SNCMainActivity when its view is
 * created, binds to it once the view exists, and registers as its listener only between onStart
 * and onStop. BillingManager calls back into setCurrentSku, showPrices and refreshSubscriptions.
 * The chosen plan lives in isWeeklySelected, and updateUi sets button visibility and radio state
 * from the premium flag and currentSku.
 */
package app.subscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.SubscriptionBinding
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_activities.SNCMainActivity
import billing.BillingManager
import stepper.BaseStepperFragment
import stepper.Config
import listeners.StepperListener
import java.util.HashMap

class SubscriptionFragment: BaseStepperFragment(),
        StepperListener, BillingManager.ConfigProvider, BillingManager.ScreenListener, BillingManager.PlanListener {

    /**
     * Non-null only from onCreateView to onDestroyView; binding() asserts this and throws outside
     * that window.
     */
    private var binding: SubscriptionBinding? = null
    private var billingManager: BillingManager? = null

    /**
     * Read by updateUi when the view is created and by the manage-subscription link.
     */
    private var currentSku: String = ""
    /**
     * Starts true to match the weekly radio drawn as checked in onViewCreated; only the two option
     * click handlers change it.
     */
    private var isWeeklySelected: Boolean = true

    override fun getStepConfig() =
        Config(
            false,
            false,
            false
        )

    override fun onBackPressed(): Boolean {
        handleBack()
        // Returns true after handing off to handleBack, the same path the back button uses.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SubscriptionBinding.inflate(inflater, container, false)

        // Assumes the host activity is SNCMainActivity; any other host makes the cast throw.
        billingManager = (requireActivity() as SNCMainActivity).getBillingManager()

        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped before the super call so no view tree is held after the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        billingManager?.setListener(this)
        // setListener and attach here are undone in onStop, so billing callbacks reach the
        // fragment only while it is started.
        billingManager?.attach(this)
    }

    override fun onStop() {
        super.onStop()

        billingManager?.setListener(null)
        billingManager?.detach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding().weeklyRadio.setButtonDrawable(R.drawable.sub_checked)
        binding().yearlyRadio.setButtonDrawable(R.drawable.sub_unchecked)

        // Called after the binding exists, as the BillingManager callbacks write to views through
        // binding().
        billingManager?.bind(this)

        binding().yearlyOption.setOnClickListener { onYearlySelected(it) }
        binding().weeklyOption.setOnClickListener { onWeeklySelected(it) }

        binding().purchaseButton.setOnClickListener { onPurchaseClick(it) }
        binding().manageButton.setOnClickListener { onManageSubscriptionClick(it) }

        binding().termsButton.setOnClickListener { onTermsClick(it) }
        binding().privacyButton.setOnClickListener { onPrivacyClick(it) }
        binding().backButton.setOnClickListener { onBackClick(it) }

        // Uses whatever SKU was stored before the view was created.
        updateUi(currentSku)
    }

    override fun setCurrentSku(currentSKU: String) {
        // Only stores the value; the radios are not redrawn until updateUi runs again.
        currentSku = currentSKU
    }

    override fun refreshSubscriptions() { mainActivity()?.currentNavigator()?.update() }

    override fun showPrices(purchasesMap: HashMap<String, String>) {
        // Set subscriptions prices
        if (purchasesMap.containsKey("weekly")) {
            val price = purchasesMap.get("weekly")
            binding().weeklyPriceText.text = getString(R.string.tca_week, price)
        }
        // A missing key leaves that price text as it was, so a map holding only "weekly" updates
        // just the weekly line.
        if (purchasesMap.containsKey("yearly")) {
            val price = purchasesMap.get("yearly")
            binding().yearlyPriceText.text = getString(R.string.tca_year, price)
        }
    }

    // region UI Event Handlers

    private fun onBackClick(view: View) { handleBack() }
    private fun onPurchaseClick(view: View) {
        // The SKU sent to selectPlan comes from the radio choice, not from currentSku.
        if (isWeeklySelected) billingManager?.selectPlan("weekly")
        else billingManager?.selectPlan("yearly")
    }
    private fun onWeeklySelected(view: View) {
        binding().weeklyRadio.setButtonDrawable(R.drawable.sub_checked)
        binding().yearlyRadio.setButtonDrawable(R.drawable.sub_unchecked)
        isWeeklySelected = true
    }
    private fun onYearlySelected(view: View) {
        binding().weeklyRadio.setButtonDrawable(R.drawable.sub_unchecked)
        binding().yearlyRadio.setButtonDrawable(R.drawable.sub_checked)
        isWeeklySelected = false
    }
    private fun onTermsClick(view: View) { openUrl("https://vendor.example/terms_and_conditions.html") }
    private fun onPrivacyClick(view: View) { openUrl("https://vendor.example/privacy_policy.html") }
    private fun onManageSubscriptionClick(view: View) {
        val url = "https://play.google.com/store/account/subscriptions?sku=$currentSku&package=" +
                requireActivity().packageName

        openUrl(url)
    }

    // endregion

    // region Private Methods

    private fun handleBack() { mainActivity()?.currentNavigator()?.update() }

    private fun updateUi(sku: String) {
        // Update the UI based on subscription
        val activity = requireActivity() as SNCMainActivity
        // The premium flag, not the SKU, decides between purchase and manage; the non-null
        // assertion throws if the activity has no ads manager.
        if (activity.getAdsManager()!!.isPremium()) {
            binding().purchaseButton.visibility = View.INVISIBLE
            binding().manageButton.visibility = View.VISIBLE

            // For premium users, the owned plan stays enabled and checked and the other is
            // disabled; "one_time_offer" and any unknown SKU disable both and draw both as
            // checked.
            when (sku) {
                "weekly" -> {
                    binding().weeklyOption.isEnabled = true
                    binding().yearlyRadio.setButtonDrawable(R.drawable.sub_unchecked)
                    binding().yearlyOption.isEnabled = false
                    binding().weeklyRadio.setButtonDrawable(R.drawable.sub_checked)
                }
                "one_time_offer" -> {
                    binding().weeklyOption.isEnabled = false
                    binding().yearlyRadio.setButtonDrawable(R.drawable.sub_checked)
                    binding().yearlyOption.isEnabled = false
                    binding().weeklyRadio.setButtonDrawable(R.drawable.sub_checked)
                }
                "yearly" -> {
                    binding().weeklyOption.isEnabled = false
                    binding().yearlyRadio.setButtonDrawable(R.drawable.sub_checked)
                    binding().yearlyOption.isEnabled = true
                    binding().weeklyRadio.setButtonDrawable(R.drawable.sub_unchecked)
                }
                else -> {
                    binding().weeklyOption.isEnabled = false
                    binding().yearlyRadio.setButtonDrawable(R.drawable.sub_checked)
                    binding().yearlyOption.isEnabled = false
                    binding().weeklyRadio.setButtonDrawable(R.drawable.sub_checked)
                }
            }
        } else {
            // Non-premium users see both options enabled with weekly checked, matching the default
            // isWeeklySelected.
            binding().purchaseButton.visibility = View.VISIBLE
            binding().manageButton.visibility = View.INVISIBLE

            binding().weeklyOption.isEnabled = true
            binding().yearlyRadio.setButtonDrawable(R.drawable.sub_unchecked)
            binding().yearlyOption.isEnabled = true
            binding().weeklyRadio.setButtonDrawable(R.drawable.sub_checked)
        }
    }

    // endregion

    // region Helpers

    private fun binding(): SubscriptionBinding = binding!!

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        // When no app can handle the view intent, the exception is printed and the screen stays as
        // it is.
        try { startActivity(intent) }
        catch(e: ActivityNotFoundException) { e.printStackTrace() }
    }

    // endregion
}
