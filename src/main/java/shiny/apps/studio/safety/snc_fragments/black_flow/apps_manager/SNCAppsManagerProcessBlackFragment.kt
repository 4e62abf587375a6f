/*
 * Shows an app's name and rotating status phrases while an action on one package is being
 * processed, then runs that action and closes the flow. When the view is created, it either waits
 * a fixed time or builds an ad delegate whose close callback starts the work; both paths end in
 * doMainWork. A back press opens a stop dialog that pauses the ad delegate and sets a flag the ad
 * listener reports back. The binding and ad delegate belong to the view lifecycle and are released
 * in onDestroyView.
 */
package shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager

import core.SdkCore
import ads.AdsDelegate
import ads.AdsListener
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import analytics.events.AdStatePrefs
import analytics.events.RateDialogFragment
import databinding.AppsManagerProcessBinding
import listeners.StepperListener
import stepper.BaseStepperFragment
import stepper.Config
import analytics.AnalyticsLogger
import callback.PermissionCallback
import util.SdkUtils
import utils.argument
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_activities.SNCMainActivity
import shiny.apps.studio.safety.snc_app.SNCApp
import shiny.apps.studio.safety.snc_utilits.action_ads.SNCActionAdmobAdsDelegate
import shiny.apps.studio.safety.snc_utilits.action_ads.SNCActionApplovinAdsDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SNCAppsManagerProcessBlackFragment : BaseStepperFragment(), StepperListener {

    private var binding: AppsManagerProcessBinding? = null
    private var animationJob: Job? = null
    private var adsDelegate: AdsDelegate? = null
    /**
     * True only while the stop dialog is up; the ad delegate reads it through isDialogShowing, and
     * every dialog callback resets it.
     */
    private var backDialogOpen: Boolean = false

    private val adsListener = object : AdsListener {
        override fun onAdClosed() {
            // On the ad path, closing the ad is the only trigger for the package action and the
            // end of the flow.
            doMainWork()
        }

        override fun onProgressChanged(progress: Int) {
        }

        override fun isDialogShowing(): Boolean {
            return backDialogOpen
        }
    }

    /**
     * The non-null assertion means this is valid only between onCreateView and onDestroyView,
     * including inside the fade end actions that call it.
     */
    private fun getBinding() = binding!!

    override fun getTitleRes(): Int = R.string.snc_apps_processing

    /**
     * Read from the fragment arguments, so it must be set before the view is created, because
     * onViewCreated reads it at once.
     */
    var data: SNCAppsManagerWorkBlack.ProcessData by argument()

    override fun getStepConfig(): Config = Config(
        showNextButton = false,
        showBackButton = true,
        showBreadcrumbs = false
    )

    override fun onBackPressed(): Boolean {
        // Returning true consumes the press, so leaving happens only through the confirm button of
        // the stop dialog.
        showBackDialog()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppsManagerProcessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        animationJob?.cancel()
        animationJob = null
        adsDelegate?.clear()
        adsDelegate = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().titleText.text = data.appName

        animateProcessingText()

        val mainActivity = mainActivity()
        // The ad path is taken whenever the activity is null or a banner is showing; otherwise a
        // timer stands in for the ad.
        val skipAds = mainActivity != null && !AdStatePrefs.INSTANCE.isBannerShowing(mainActivity)
        if (skipAds) {
            lifecycleScope.launch {
                // A fixed wait of 9000 ms before the work runs, in place of an ad.
                delay(9000)
                doMainWork()
            }
        } else {
            initAdsDelegate()
        }
    }

    private fun animateProcessingText() {
        val phrases = resources.getStringArray(
            if (data.isSystem) R.array.snc_apps_processing_texts_system
            else R.array.snc_apps_processing_texts_app
        )
        // Kept outside the repeat block so the rotation continues where it stopped
        var index = 0
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop runs only while the fragment is RESUMED: it is cancelled on pause and
            // restarted on resume, and the shared index makes it continue with the next phrase.
            this@SNCAppsManagerProcessBlackFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Крутим фразы в цикле, пока корутина активна
                while (isActive) {
                    val nextText = phrases[index]
                    fadeOutAndReplace(nextText)
                    // Wraps around the list, so with 3 phrases index 2 goes back to 0; the array
                    // must not be empty, since phrases[0] is read first.
                    index = (index + 1) % phrases.size
                    // Each cycle of 1500 ms holds the 200 ms fade-out and the 200 ms fade-in,
                    // leaving the phrase fully visible for the remaining time.
                    delay(1500) // Скорость смены фраз.
                }
            }
        }
    }

    private fun fadeOutAndReplace(text: String) {
        getBinding().processingText.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                // The text is swapped only when alpha has reached 0, so the change never shows in
                // the middle of the fade.
                getBinding().processingText.text = text
                getBinding().processingText.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start()
            }
            .start()
    }

    private fun showBackDialog() {
        backDialogOpen = true
        // Pausing while the dialog is shown keeps the ad from moving on underneath it; the Close
        // and Dismiss callbacks resume it.
        adsDelegate?.pause()

        RateDialogFragment(
            R.string.stop_title,
            R.string.stop,
            R.string.stop_subtitle,
            PermissionCallback {
                // Confirm stop — go back
                backDialogOpen = false
                // On confirm, the screen navigates back without resuming the ad delegate.
                mainActivity()?.currentNavigator()?.goBack()
            },
            PermissionCallback {
                // Close — resume ads
                adsDelegate?.resume()
                backDialogOpen = false
            },
            PermissionCallback {
                // Dismiss — resume ads
                adsDelegate?.resume()
                backDialogOpen = false
            }
        ).show(childFragmentManager, "back_dialog_apps_process")
    }

    private fun initAdsDelegate() {
        val activity = mainActivity()
        // With no activity, no delegate is created; otherwise SNCApp.useAdmob picks the Admob or
        // the Applovin delegate, each with the same screen key and listener.
        adsDelegate = if (activity == null) {
            null
        } else if (SNCApp.useAdmob(activity)) {
            SNCActionAdmobAdsDelegate(
                screen = "apps",
                activity = activity,
                fragment = this,
                listener = adsListener,
                useInterWithAction = true
            )
        } else {
            SNCActionApplovinAdsDelegate(
                screen = "apps",
                useInterWithAction = true,
                activity = activity,
                fragment = this,
                listener = adsListener
            )
        }
        // Pass InterModel
        mainActivity()?.interModel?.let { im ->
            adsDelegate?.setInterModel(im)
        }
    }

    private fun doMainWork() {
        // Actions other than these three do nothing here, but processing and finishFlow below
        // still run.
        when (data.action) {
            SNCAppsManagerWorkBlack.WorkAction.Uninstall -> {
                AnalyticsLogger.log("uninstall_cleaner")
                SdkUtils.logUninstall(this, data.packageName, SdkCore.getInstance().logger)
            }
            SNCAppsManagerWorkBlack.WorkAction.Trust -> {
                SdkCore.getInstance().pushManager.appsManager.trustPackage(data.packageName)
            }
            SNCAppsManagerWorkBlack.WorkAction.Settings -> {
                SdkUtils.logSettings(this, data.packageName, SdkCore.getInstance().logger)
            }
            else -> {}
        }
        // viewLifecycleOwner throws when there is no view, so processing is launched only while
        // the view exists.
        if(view != null){
            viewLifecycleOwner.lifecycleScope.launch {
                SNCAppsManagerWorkBlack.instance.process(data.packageName)
            }
        }
        // requireActivity throws if the fragment is no longer attached when this runs.
        SNCNavigator.get(requireActivity()).finishFlow()
    }
}
