/*
 * A fragment that walks the user through scanned apps one at a time, always acting on the first
 * app still marked Idle. loadApps builds the list from the apps manager results and stores it
 * through setState, which also renders it. Each button turns the first Idle item into a
 * ProcessData and opens the process screen. A collected flow of package names marks matching items
 * Fixed and re-renders the list. Once no Idle item is left, rendering opens the congratulations
 * screen in place of this one.
 */
package shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import binding.BinaryComparator
import callback.PermissionCallback
import analytics.events.RateDialogFragment
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import stepper.BaseStepperFragment
import stepper.Config
import listeners.StepperListener
import analytics.AnalyticsLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerWorkBlack.AppItem
import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerWorkBlack.ProcessData
import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerWorkBlack.WorkAction
import shiny.apps.studio.safety.snc_fragments.black_flow.apps_manager.SNCAppsManagerWorkBlack.WorkState
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerCongratulationsKey
import shiny.apps.studio.safety.snc_navigation.apps_manager.SNCAppsManagerProcessBlackKey
import core.SdkCore

class AppsManagerBlackWorkFragment : BaseStepperFragment(), StepperListener {

    /**
     * Set only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: BinaryComparator? = null
    private val binding: BinaryComparator
        get() = _binding!!
    /**
     * Null until loadApps runs; every handler below returns early while it is null.
     */
    private var workState: WorkState? = null

    override fun getTitleRes(): Int = R.string.snc_app_apps_work_screen_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BinaryComparator.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appsList.setAdapter(ListBuilder.create())
        binding.fixAllButton.setOnClickListener(::onFixAllClicked)
        binding.closeButton.setOnClickListener(::onCloseClicked)
        binding.fixItButton.setOnClickListener(::onFixItClicked)
        binding.trustButton.setOnClickListener(::onTrustClicked)
        binding.action3.setOnClickListener(::onSettingsClicked)
        // Subscribing comes before loading, but any update that arrives while workState is still
        // null is dropped by markPackageFixed.
        subscribeToProcessingUpdates()
        loadApps()
    }

    private fun subscribeToProcessingUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, so updates still
            // arrive while the fragment is stopped but its view exists.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                SNCAppsManagerWorkBlack.processingUpdates().collect { packageName ->
                    markPackageFixed(packageName)
                }
            }
        }
    }

    private fun loadApps() {
        val workData = SdkCore.getInstance().pushManager.appsManager
            .results
        val appItems = SNCAppsManagerWorkBlack.createItems(workData, requireContext())
        // Loading starts false. The third and fourth arguments are the scanned count and the
        // number of items built, which renderState shows as title and subtitle.
        val initState = WorkState(
            false,
            appItems,
            SdkCore.getInstance().pushManager.appsManager.scannedThreadsCount,
            appItems.size,
        )
        setState(initState)
    }

    private fun onFixAllClicked(view: View?) {
        AnalyticsLogger.log("tap_fix_all")
        fixNextApp()
    }

    private fun onCloseClicked(view: View?) {
        goBackToHost()
    }

    private fun onFixItClicked(view: View?) {
        actFirstApp()
    }

    private fun onTrustClicked(view: View?) {
        trustFirstApp()
    }

    private fun onSettingsClicked(view: View?) {
        openSettings()
    }

    override fun getStepConfig(): Config {
        return Config(false, true, false)
    }

    private fun goToCongratulationsScreen() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay only counts while the fragment is resumed, so the swap waits until the
            // user is back on this screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(500)
                SNCNavigator.get(requireActivity())
                    .replaceTop(SNCAppsManagerCongratulationsKey.factory.create(), 1)
            }
        }
    }

    /**
     * The single path that both stores and draws a state, so the screen matches workState after
     * each call.
     */
    private fun setState(state: WorkState) {
        workState = state
        renderState(state)
    }

    private fun renderState(state: WorkState) {
        val appItems = SNCAppsManagerWorkBlack.buildListItems(state)
        binding.appsList.setItems(appItems)
        binding.titleText.setText(getString(R.string.snc_app_apps_work_title, state.totalCount))
        binding.subtitleText.setText(getString(R.string.snc_app_apps_work_subtitle, state.fixedCount))
        binding.appsContainer.isVisible = !state.loading
        binding.progressContainer.isVisible = state.loading
        val totalCount = state.apps.size
        // Any status other than Idle counts as processed. For example, with five apps of which two
        // are Fixed, the text shows 2 of 5.
        val processed = state.apps.count { it.status != AppItem.Status.Idle }.toLong()
        binding.progressText.setText(getString(R.string.snc_app_manager_work_progress, processed, totalCount))
        val nextApp = state.apps.firstOrNull { it.status == AppItem.Status.Idle }
        if (nextApp == null) {
            goToCongratulationsScreen()
        } else {
            // The labels follow the first Idle app. For a malicious app, the button reads fix it,
            // trust reads next and settings is hidden. For any other app, fix reads next and trust
            // reads trust, matching the actions that actFirstApp and trustFirstApp pick.
            binding.action3.isVisible = !nextApp.isMalicious
            binding.fixItButton.setText(
                getString(
                    if (nextApp.isMalicious) R.string.snc_app_work_fix_it
                    else R.string.snc_app_manager_work_next
                )
            )
            binding.trustButton.setText(
                getString(
                    if (!nextApp.isMalicious) R.string.snc_general_trust
                    else R.string.snc_app_manager_work_next
                )
            )
        }
    }

    private fun markPackageFixed(packageName: String) {
        // Every item with the given package name becomes Fixed. An unknown name leaves the list as
        // it was, yet it still logs, clears loading and re-renders.
        val current = workState ?: return
        val updatedApps = current.apps.map { item ->
            if (item.app.packageName == packageName) item.copy(status = AppItem.Status.Fixed)
            else item
        }
        val processedTotal = updatedApps.count { it.status != AppItem.Status.Idle }
        // The step number is the processed count after this update.
        AnalyticsLogger.log("step_" + processedTotal)
        setState(current.copy(loading = false, apps = updatedApps))
    }

    /**
     * Returning true consumes back; the dialog decides whether to leave.
     */
    override fun onBackPressed(): Boolean {
        AnalyticsLogger.log("back_home")
        showBackDialog()
        return true
    }

    private fun goBackToHost() {
        mainActivity()?.currentNavigator()?.goBack()
    }

    private fun fixNextApp() {
        // Only the first Idle app is sent; the loading flag set here is cleared by the next
        // markPackageFixed.
        val data = workState ?: return
        val nextApp = data.apps.firstOrNull { it.status == AppItem.Status.Idle } ?: return
        // Only the stored state is flagged as loading; the screen is not re-rendered here.
        workState = data.copy(loading = true)
        performAction(
            if (nextApp.isMalicious) WorkAction.Uninstall
            else WorkAction.Skip
        )
    }

    /**
     * A malicious app is uninstalled and any other is skipped.
     */
    private fun actFirstApp() {
        val data = workState ?: return
        val appItem = data.apps.firstOrNull { it.status == AppItem.Status.Idle } ?: return
        AnalyticsLogger.log(if (appItem.isMalicious) "tap_fix_it" else "tap_skip")
        performAction(
            if (appItem.isMalicious) WorkAction.Uninstall
            else WorkAction.Skip
        )
    }

    /**
     * A malicious app is skipped rather than trusted, and any other app is trusted.
     */
    private fun trustFirstApp() {
        val data = workState ?: return
        val item = data.apps.firstOrNull { it.status == AppItem.Status.Idle } ?: return
        AnalyticsLogger.log(if (item.isMalicious) "tap_skip" else "tap_trust")
        performAction(
            if (item.isMalicious) WorkAction.Skip
            else WorkAction.Trust
        )
    }

    private fun openSettings() {
        AnalyticsLogger.log("settings")
        performAction(WorkAction.Settings)
    }

    private fun showBackDialog() {
        // Of the three callbacks, the first leaves the screen, the second starts fixNextApp and
        // the third only logs.
        RateDialogFragment(
            R.string.snc_app_apps_work_dialog_title,
            R.string.snc_general_ignore,
            R.string.snc_app_manager_work_fix_all,
            PermissionCallback {
                goBackToHost()
                AnalyticsLogger.log("popup_ignore")
            },
            PermissionCallback {
                AnalyticsLogger.log("popup_fix_all")
                fixNextApp()
            },
            PermissionCallback {
                AnalyticsLogger.log("popup_ignore")
            },
        ).show(childFragmentManager, "back_dialog_apps_work")
    }

    /**
     * Whatever the action, it always targets the first Idle item. isRemoveFromList is true only
     * for malicious apps.
     */
    private fun performAction(action: WorkAction) {
        val data = workState ?: return
        // Nothing happens when no item is Idle, e.g. settings tapped before the congratulations open.
        val item = data.apps.firstOrNull { it.status == AppItem.Status.Idle } ?: return
        val parameter = ProcessData(
            packageName = item.app.packageName,
            appName = item.app.appName,
            action = action,
            isRemoveFromList = item.isMalicious,
        )
        SNCNavigator.get(requireActivity())
            .navigateTo(SNCAppsManagerProcessBlackKey.factory.create(parameter))
    }
}
