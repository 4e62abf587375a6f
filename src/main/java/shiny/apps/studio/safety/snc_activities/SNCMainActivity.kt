/*
 * Runs the app's main screen: it picks the AdMob or AppLovin ad stack, then wires billing, the
 * fragment navigator, the toolbar, the banner and the splash overlay. onCreate builds all of these
 * in order, handles the launch intent, and then calls startFlow. startFlow either shows an
 * interstitial (when the intent carries "from_splash") or hides the splash directly. Navigator and
 * billing callbacks refresh the toolbar, the banner and the premium button from the current page's
 * SNCToolbarConfig. A per-session Bundle gathers lifecycle flags for SessionTrace and is renewed
 * after a stop or destroy. A pause starts a five-minute job that closes the task, and an
 * ad-adapter broadcast makes the activity finish and restart through the splash activity.
 */
package shiny.apps.studio.safety.snc_activities

import scans.ScanType
import ads.AdsDisplayPolicy
import ads.AdsManager
import ads.ApplovinAds
import ads.banner.ConsentManager
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import billing.BillingManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callback.PermissionCallback
import util.PaidTrafficStore
import util.SdkUtils
import databinding.ActivityMainBinding
import databinding.LayoutSplashBinding
import core.SdkCore
import analytics.events.AdStatePrefs
import analytics.events.DebugLogger
import analytics.events.FeatureRouter
import analytics.events.RateDialogFragment
import helpers.PremiumOfferHelper
import analytics.events.InAppRateHelper
import listeners.StepperListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.security.Feature
import notification.NotificationExtras
import remoteconfig.RemoteConfigLoader
import java.util.concurrent.TimeUnit
import shiny.apps.studio.safety.R
import shiny.apps.studio.safety.snc_app.SNCApp
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.BlackStepperFragment
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.SNCBlackStepperWork
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey
import shiny.apps.studio.safety.snc_navigation.SNCBaseTopFragment
import shiny.apps.studio.safety.snc_navigation.SNCNavigator
import shiny.apps.studio.safety.snc_navigation.SNCToolbarConfig
import shiny.apps.studio.safety.snc_navigation.black_flow.steppers.SNCActionStepKey
import shiny.apps.studio.safety.snc_navigation.general_flow.SNCOfferKey
import shiny.apps.studio.safety.snc_navigation.general_flow.SNCSubsKey
import shiny.apps.studio.safety.snc_utilits.splash_ads.SNCSplashAdmobAdsDelegate
import shiny.apps.studio.safety.snc_utilits.splash_ads.SNCSplashApplovinAdsDelegate
import splashads.SplashAdsCallback
import splashads.SplashAdsDelegate
import tracing.SessionTrace
import tracking.ActivityTracker

class SNCMainActivity : AppCompatActivity(), BillingManager.Listener,
    SNCNavigator.Listener, AdsDisplayPolicy {

    private var navigator: SNCNavigator? = null
    private var remoteConfigLoader: RemoteConfigLoader? = null
    /**
     * Zero means the activity has not paused yet; isPauseExpired treats zero as not expired.
     */
    private var lastPauseTime: Long = 0
    private var interModelHolder: InterViewModelFactory? = null
    private var launchedJob: Job? = null
    /**
     * Set only by adapterChangedReceiver and read in onDestroy, which then relaunches the splash
     * activity and kills the process.
     */
    private var restartRequested = false
    private var progressAnimator: ValueAnimator? = null
    private var adManager: AdsManager? = null
    private var savedBundle: Bundle? = null
    private var prefs: SharedPreferences? = null
    private var dialogHelper: InAppRateHelper? = null
    private var splashAds: SplashAdsDelegate? = null
    /**
     * Toolbar configuration of the current top fragment; it stays null until the navigator first
     * reports a top fragment.
     */
    private var pageState: SNCToolbarConfig? = null
    /**
     * While true, canShowInterstitial refuses interstitials; handleBackPress clears it.
     */
    private var fromNotification = false
    private var receiverRegistrar: LocalBroadcastManager? = null
    /**
     * Holds the job that closes the task after five minutes in background; onResume cancels it.
     */
    private var sessionJob: Job? = null
    private var binding: ActivityMainBinding? = null
    private var premiumManager: PremiumOfferHelper? = null
    /**
     * True from onResume until onPause, and also set by showInterAfterSplash; canShowAd requires
     * it for every ad unit.
     */
    private var interReady = false
    /**
     * Becomes true the first time the splash delegate reports it has finished. After that the
     * "afterSplash" unit is refused and the next onResume releases the delegate.
     */
    private var adChanged = false
    private var splashBinding: LayoutSplashBinding? = null
    lateinit var interModel: InterViewModel
    private var backDialog: RateDialogFragment? = null
    private var remoteConfigLoaded = false
    /**
     * Name of the flow that last started or finished the splash; the splash delegate reads it
     * through sourceName().
     */
    private var currentSource = ""

    /**
     * Registered with the application in onCreate and unregistered in onDestroy, so it lives
     * exactly as long as this activity.
     */
    private val lifecycleCallbacks = ActivityTracker.Callbacks(this)

    /**
     * A purchase or subscription change re-evaluates the toolbar icon and the premium button text.
     */
    override fun onBillingUpdated() {
        updatePremiumIcon()
    }

    /**
     * Every fragment the navigator puts on top must be an SNCBaseTopFragment, or this cast throws.
     * Each navigation refreshes the title, pageState, the banner and the premium icon, and hides
     * the splash overlay.
     */
    override fun onTopFragmentChanged(fragment: Fragment) {
        val screen = fragment as SNCBaseTopFragment
        getMainBinding().toolbarTitle.setText(screen.toolbarTitle())
        pageState = screen.toolbarConfig()

        // "Disabled" covers both premium users and a banner preference that is off; it is passed
        // as the isPremium argument, so either case hides the banner.
        val adsDisabled = adManager?.isPremium() == true
                || !AdStatePrefs.INSTANCE.isBannerShowing(this)
        updateBanner(
            true,
            adsDisabled,
            pageState?.hidesBanner() == true,
            null
        )

        hideSplash("ontopfragmentchange", false)
        updatePremiumIcon()
        onSplashReady()
    }

    /**
     * Acts only while the splash delegate exists. Once onResume has released it after the splash
     * finished, config changes no longer update the banner here.
     */
    override fun onAdsConfigChanged() {
        val splash = this.splashAds
        if (splash != null) {
            // The splash's finished state is passed as the consent flag of updateBanner.
            val hasConsent = splash.isSplashFinished()
            val premiumActive = adManager?.isPremium() == true
            updateBanner(hasConsent, premiumActive, pageState?.hidesBanner() ?: false, null)
        }
    }

    /**
     * Bridges the splash-ad delegate to this activity: progress display, the interstitial
     * permission check, the source name and the session bundle.
     */
    private val adCallbacks = object : SplashAdsCallback {
        override fun onStartLoading(source: String, sessionBundle: Bundle) {
            Timber.tag("inter_issue").d("startLoading")
        }

        override fun onShowProgress(source: String, sessionBundle: Bundle) {
            showSplashProgress()
        }

        override fun isAdAllowed(): Boolean {
            return canShowInterstitial()
        }

        override fun onSplashFinished(source: String, sessionBundle: Bundle) {
            // The adChanged guard lets this handler run once per activity instance, even if the
            // delegate reports completion again.
            if (!adChanged) {
                handleSplashFinished(source, adManager?.isPremium() == true)
                window.statusBarColor = ContextCompat.getColor(this@SNCMainActivity, R.color.dark)
                window.navigationBarColor = ContextCompat.getColor(this@SNCMainActivity, R.color.dark)
                adChanged = true
            }
        }

        override fun sourceName(): String {
            return currentSource
        }

        override fun provideSessionBundle(): Bundle {
            return getSessionBundle()
        }

        // Shows the raw value followed by a percent sign; for example, 40 gives "40 %" and a bar
        // at 40.
        @SuppressLint("SetTextI18n")
        override fun onProgress(progress: Int) {
            splashBinding().splashProgressBar.progress = progress
            splashBinding().splashProgressText.text = "$progress %"
        }
    }

    /**
     * Listens on LocalBroadcastManager only. finish() leads to onDestroy, where restartRequested
     * triggers the relaunch.
     */
    private var adapterChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "fcm.remote.ad.adapter.changed") {
                restartRequested = true
                finish()
            }
        }
    }

    /**
     * The order matters: the binding must exist before splashBinding and the banner views.
     * adManager must be set before the view-model factory, which dereferences it with !!. The
     * session bundle must exist before the first SessionTrace.record.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        premiumManager = PremiumOfferHelper(this)

        setTheme(R.style.Theme_Chilliva)

        // "has_visited" makes the rate manager's first-launch hook fire only once for as long as
        // these preferences are kept.
        prefs = getSharedPreferences("MyLanguage", MODE_PRIVATE)
        val hasVisited = prefs?.getBoolean("has_visited", false)
        if (hasVisited == false) {
            SdkCore.getInstance().rateManager.onFirstLaunch()
            this.prefs?.edit()?.putBoolean("has_visited", true)?.apply()
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(getMainBinding().root)
        splashBinding = getMainBinding().splashLayout
        // The splash overlay starts hidden; showSplashProgress is the only place that makes it
        // visible.
        splashBinding().root.visibility = View.GONE
        // The same SNCApp.useAdmob check later decides which banner gets attached and which branch
        // of updateBanner runs, so the ad manager, delegate and banner always belong to one
        // network.
        if (SNCApp.useAdmob(this)) {
            adManager = AdsManager(this)
            splashAds = SNCSplashAdmobAdsDelegate(this, this, adCallbacks, adManager)
        } else {
            adManager = AdsManager(this, this)
            splashAds = SNCSplashApplovinAdsDelegate(this, this, adCallbacks)
        }

        val factory = InterViewModelFactory(adManager!!)
        interModelHolder = factory
        interModel = ViewModelProvider(this, factory).get(InterViewModel::class.java)
        // In onCreate savedBundle is still null, so this creates the first session bundle and
        // flags it with on_create.
        getSavedBundle(true)?.putBoolean("on_create", true)
        SessionTrace.record("main_activity_on_create", savedBundle)
        getMainBinding().toolbar.setTitle(R.string.app_name)
        setSupportActionBar(getMainBinding().toolbar)
        connectBilling()

        val wadLog = Timber.tag("wad")
        val adState = AdStatePrefs.INSTANCE

        wadLog.d(adState.isBannerShowing(this).toString())

        // The banner container shows only for non-premium users whose banner preference is on; the
        // same condition drives adsDisabled elsewhere.
        if (adManager?.isPremium() != true && adState.isBannerShowing(this)) {
            getMainBinding().bannerContainer.visibility = View.VISIBLE
        } else {
            getMainBinding().bannerContainer.visibility = View.GONE
        }

        setupPremiumGroup()

        getMainBinding().bannerContainer.removeAllViews()
        if (SNCApp.useAdmob(this)) {
            adManager?.admob()?.attachToContainer(getMainBinding().bannerContainer)
        } else {
            adManager?.applovin()?.attachBanner(getMainBinding().bannerContainer)
        }
        SdkCore.getInstance().rateManager.onAppOpened()
        if (navigator == null) initNavigator()
        getMainBinding().toolbarIcon.setOnClickListener { onBackClick(it) }
        getMainBinding().premiumGroup.setOnClickListener { onPremiumGroupClick(it) }
        // The navigator is created just above, because handleIntent may navigate to a step screen
        // right away.
        handleIntent(intent)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

        trackFlowType()
        // initSplash runs startFlow, which reads pageState with !!, so it depends on the navigator
        // having already reported a top fragment.
        initSplash()
        initRemoteConfig()
        registerAdapterChangedReceiver()
    }

    /**
     * setIntent makes later reads of intent (canShowInterstitial, isFromPncNotification, the
     * "from_splash" check) see the new intent instead of the launch one.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The on_newintent flag tells onResume to copy this intent's action and extras into the
        // session bundle.
        getSavedBundle(true)!!.putBoolean("on_newintent", true)
        SessionTrace.record("main_activity_on_new_intent", savedBundle)
        handleIntent(intent)
    }

    /**
     * If a fullscreen screen is due, the activity starts SNCFullscreenActivity and calls finish().
     * The rest of this method still runs in the same call.
     */
    override fun onResume() {
        super.onResume()
        DebugLogger.INSTANCE.log("MainActivity.onResume()")
        if (SdkUtils.shouldOpenFullscreen(this)) {
            val i = Intent(this, SNCFullscreenActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }
        interReady = true
        SdkCore.getInstance()?.context?.let {
            NotificationManagerCompat.from(it).cancelAll()
        }
        checkBanned()
        logStandbyBucket()
        // After the splash has finished once, the delegate is cleared and dropped. From then on
        // showInterAfterSplash and onAdsConfigChanged find no delegate and do nothing.
        if (adChanged) {
            splashAds?.clear()
            splashAds?.destroy()
            splashAds = null
        }

        Timber.tag("pauseJob").d("cancel")
        // Cancelling here stops the five-minute close started in onPause, so returning in time
        // keeps the task alive.
        sessionJob?.cancel()
        sessionJob = null

        // Passing true renews a bundle that belongs to a stopped session before the flags below
        // are written.
        if (getSavedBundle(true)!!.getBoolean("on_newintent")) {
            intent?.let {
                getSessionBundle().putString("action", it.action)
                getSessionBundle().putBundle("extras", it.extras)
            }
        }
        getSessionBundle().putBoolean("on_resume", true)
        SessionTrace.record("main_activity_on_resume", savedBundle)
        if (adManager!!.admob() != null) {
            adManager!!.admob()?.resumeAd()
        }
        SdkCore.getInstance().sessionHolder?.onAppResumed()
        // Only a pause longer than five whole minutes replays the splash and the flow; shorter
        // pauses just record sub_scenario "b".
        if (isPauseExpired(lastPauseTime)) {
            SdkCore.getInstance().logger.logEvent("show_splash_inter_onresume")
            getSessionBundle().putString("sub_scenario", "a")
            SessionTrace.record("show_splash_onresume", savedBundle)
            showSplashProgress()
            startFlow("onresume")
        } else {
            // "b" is written only if no scenario is set yet, so an earlier "-" from onCreate or
            // "a" from an expired resume is kept.
            if (getSessionBundle().getString("sub_scenario") == null) {
                getSessionBundle().putString("sub_scenario", "b")
            }
            SessionTrace.record("dont_show_splash_inter_onresume", savedBundle)
        }
    }

    /**
     * The timestamp feeds isPauseExpired on the next resume, and the pause job may close the task
     * first if five minutes pass.
     */
    override fun onPause() {
        interReady = false
        lastPauseTime = System.currentTimeMillis()
        startPauseJob()

        if (adManager?.admob() != null) {
            adManager?.admob()?.pauseAd()
        }
        SessionTrace.record("main_activity_on_pause", savedBundle)
        super.onPause()
    }

    override fun onStart() {
        // Renewal happens before super.onStart(), so each return from the stopped state starts a
        // fresh session bundle.
        getSavedBundle(true)!!.putBoolean("on_start", true)
        super.onStart()
        // On success the postback is marked as sent; a failure is only logged and leaves
        // postbackPrefs unchanged.
        if (SdkCore.getInstance().postbackPrefs.shouldSend()) {
            SdkCore.getInstance().postbackClient.sendEvent(
                SdkCore.getInstance().deviceInfo.trackerId(),
                SdkCore.getInstance().deviceInfo.clickId(),
                "event1",
                { onPostbackSucceeded() },
                { onPostbackFailed() })
        }
    }

    override fun onStop() {
        // The on_stop flag is what makes the next getSavedBundle(true) replace this bundle.
        getSessionBundle().putBoolean("on_stop", true)
        SessionTrace.record("main_activity_on_stop", savedBundle)
        super.onStop()
    }

    /**
     * Ad objects are released only when adManager was set. When a restart was requested, the
     * splash activity is started and the current process is then killed.
     */
    override fun onDestroy() {
        super.onDestroy()
        SessionTrace.record("main_activity_on_destroy", savedBundle)
        if (adManager != null) {
            splashAds?.clear()
            splashAds = null
            interModel.release()
            adManager?.admob()?.destroyAd()
            adManager?.release()
            adManager = null
        }
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        premiumManager?.release()
        premiumManager = null
        getSessionBundle().putBoolean("on_destroy", true)
        launchedJob?.cancel()
        launchedJob = null
        backDialog = null

        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        receiverRegistrar?.unregisterReceiver(adapterChangedReceiver)
        if (restartRequested) {
            restartRequested = false
            startActivity(Intent(this, SNCSplashScreenActivity::class.java))
            Process.killProcess(Process.myPid())
        }
    }

    // Starts a new session bundle when the previous one belongs to a stopped or destroyed session
    private fun getSavedBundle(renew: Boolean): Bundle? {
        val bundle = savedBundle
        if (bundle == null) {
            savedBundle = createSessionBundle()
        } else if (renew) {
            if (bundle.getBoolean("on_stop") || bundle.getBoolean("on_destroy")) {
                savedBundle = createSessionBundle()
            }
        }
        return savedBundle
    }

    /**
     * Takes a snapshot at creation time: premium and consent state, the current intent's action
     * and extras, and counters starting at 0. activity_id is the hex hash code; for example, a
     * hash of 255 gives "ff".
     */
    private fun createSessionBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("timestamp", System.currentTimeMillis())
        val premiumActive = adManager?.isPremium() == true
        bundle.putBoolean("is_premium", premiumActive)
        bundle.putBoolean(
            "consent_was_given",
            ConsentManager.isConsentGiven(this)
        )
        intent?.let {
            bundle.putString(
                "action",
                it.action
            )
            bundle.putBundle("extras", it.extras)
        }
        bundle.putInt("step", 0)
        bundle.putInt("from_hide", 0)
        bundle.putString("activity_id", Integer.toHexString(hashCode()))
        return bundle
    }

    /**
     * Never renews; the !! holds because getSavedBundle creates a bundle whenever none exists.
     */
    private fun getSessionBundle(): Bundle {
        return getSavedBundle(false)!!
    }

    private fun handleIntent(intent: Intent) {
        DebugLogger.INSTANCE.log("onNewIntent()")

        // An intent without either notification extra is ignored completely, including the
        // SdkCore.handleIntent call.
        if (!intent.hasExtra("notification_action") && !intent.hasExtra("fromPncNotification")) {
            return
        }

        SdkCore.getInstance().handleIntent(this, intent)

        // fromNotification is set only when the navigator is not locked, so a locked flow keeps
        // interstitials allowed.
        if (intent.hasExtra("fromNotification") ||
            intent.hasExtra("fromWidget")) {
            if (navigator?.isLocked() == false) {
                fromNotification = true
            }
        }

        if (intent.hasExtra("notification_action")) {
            val action = intent.getStringExtra("notification_action")
            // Removing the extra keeps the same intent from triggering the action again. An empty
            // action falls through to the PNC check below, and exceptions from the action are only
            // logged.
            intent.removeExtra("notification_action")
            if (!action.isNullOrEmpty()) {
                try {
                    handleNotificationAction(action)
                } catch (e: Exception) {
                    SdkCore.getInstance().logger.logEvent("step_from_widget_error")
                }
                return
            }
        }

        // The PNC extra is acted on only in the black flow. After it is removed,
        // isFromPncNotification returns false for this intent.
        if (PaidTrafficStore.getInstance()?.isBlackFlow() == true &&
            intent.getBooleanExtra("fromPncNotification", false)) {
            intent.removeExtra("fromPncNotification")
            SdkCore.getInstance().logger.logEvent("pnc_push_click")
            handleNotificationAction(ScanType.Junk.name)
        }
    }

    /**
     * Premium users get no premium group here. Others see it at once, and the wheel hint animation
     * plays only while the wheel has not been played, re-showing the group when it ends.
     */
    private fun setupPremiumGroup() {
        if (adManager?.isPremium() == true) return

        showPremiumGroup()

        if (premiumManager?.isWheelPlayed() == false) {
            premiumManager?.playHint(getMainBinding().premiumGroup) {
                showPremiumGroup()
            }
        }
    }

    private fun trackFlowType() {
        val store = PaidTrafficStore.getInstance()
        // A null PaidTrafficStore instance skips the property as well.
        if (store?.isChecked() == false) {
            SdkCore.getInstance()
                .logger
                .setUserProperty("flowType", "unknown")
        }
    }

    /**
     * A null adManager gives false, because null == false is false; so no interstitial is allowed
     * until the ad manager exists and reports non-premium.
     */
    private fun canShowInterstitial(): Boolean {
        return adManager?.isPremium() == false && !isFromPncNotification() && !fromNotification
    }

    private fun isFromPncNotification(): Boolean {
        return intent.getBooleanExtra("fromPncNotification", false)
    }

    // Closes the task when the app stays in background for more than five minutes
    private fun startPauseJob() {
        // Cancelling from onResume ends the coroutine during delay, so neither the log event nor
        // finishAndRemoveTask runs.
        sessionJob = lifecycleScope.launch {
            try {
                Timber.tag("pauseJob")
                    .d("start")
                val fiveMinutes = TimeUnit.MINUTES.toMillis(5)
                delay(fiveMinutes)
            } catch (e: InterruptedException) {
                e.printStackTrace()
                return@launch
            }
            try {
                SdkCore.getInstance().logger.logEvent("forcibly_close_activity")
                Timber.tag("pauseJob")
                    .d("well done")
                finishAndRemoveTask()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Marks the scenario as "-" for a cold start, which onResume's "b" branch will not overwrite.
     */
    private fun initSplash() {
        SdkCore.getInstance().logger.logEvent("show_splash_inter_oncreate")
        SessionTrace.record("show_splash_oncreate", savedBundle)
        getSessionBundle().putString("sub_scenario", "-")
        startFlow("start_flow_consent")
    }

    /**
     * Before any page has reported its config, the toolbar visibility comes from the fallback
     * config of getPageState.
     */
    private fun onSplashReady() {
        if (getPageState().showToolbar()) {
            getMainBinding().toolbar.visibility = View.VISIBLE
        } else {
            getMainBinding().toolbar.visibility = View.GONE
        }
    }

    /**
     * Relies on the splash delegate; after onResume has released it, this call only sets
     * interReady and records the trace.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun showInterAfterSplash() {
        interReady = true
        SessionTrace.record("enter_inter_after_splash", savedBundle)
        splashAds?.showAfterSplash(interModel)
    }

    /**
     * AdMob receives a show flag, which is the inverse of hidesBanner. AppLovin receives
     * hidesBanner as is, plus the optional callback.
     */
    private fun updateBanner(
        hasConsent: Boolean,
        isPremium: Boolean,
        hidesBanner: Boolean,
        listener: ApplovinAds.Callback?
    ) {
        if (SNCApp.useAdmob(this)) {
            adManager?.admob()
                ?.updateBannerState(
                    hasConsent,
                    isPremium,
                    !hidesBanner
                )
        } else {
            adManager?.applovin()
                ?.updateBanner(hasConsent, isPremium, hidesBanner, listener)
        }
    }

    /**
     * The "from_splash" extra is consumed once: the first flow goes to the interstitial and leaves
     * hiding to the delegate's onSplashFinished. Later flows hide the splash directly.
     */
    private fun startFlow(source: String) {
        currentSource = source
        val adsDisabled = adManager?.isPremium() == true
                || !AdStatePrefs.INSTANCE.isBannerShowing(this)
        updateBanner(
            true,
            adsDisabled,
            pageState!!.hidesBanner(),
            null
        )

        if (intent.hasExtra("from_splash")) {
            intent.removeExtra("from_splash")
            showInterAfterSplash()
            return
        }

        handleSplashFinished(source, adManager?.isPremium() == true)
    }

    /**
     * premiumActive is not used to decide anything here; it is only recorded in the hide_splash
     * trace.
     */
    private fun handleSplashFinished(source: String, premiumActive: Boolean) {
        currentSource = source
        val adsDisabled = adManager?.isPremium() == true
                || !AdStatePrefs.INSTANCE.isBannerShowing(this)
        updateBanner(
            true,
            adsDisabled,
            pageState?.hidesBanner() == true,
            null
        )
        hideSplash(source, premiumActive)
    }

    /**
     * Used as the completion callback of the remote-config fetch; the dialog helper is created
     * lazily on first use.
     */
    fun showRateDialogIfNeeded() {
        if (SdkCore.getInstance().rateManager.shouldShowRate()) {
            getDialogHelper().showRateDialog(this)
        }
    }

    private fun hideSplash(source: String, premiumActive: Boolean) {
        SdkCore.getInstance().logger.logEvent("hide_splash")
        val bun = Bundle()
        bun.putString("source", source)
        bun.putBoolean("premium", premiumActive)
        // Each hide overwrites the previous "add_hide_splash" entry, so the bundle keeps only the
        // latest source and premium state.
        getSessionBundle().putBundle("add_hide_splash", bun)
        SessionTrace.record("hide_splash", savedBundle)
        splashBinding().root.visibility = View.GONE
    }

    /**
     * A billing client that exists but is not ready swallows the click; with no billing client the
     * navigation still happens. An available offer takes precedence over the subscription screen.
     */
    private fun onPremiumGroupClick(view: View) {
        val billing = adManager?.billing()
        if (billing != null) {
            if (!billing.isReady()) return
        }

        if (premiumManager?.hasOffer() == true) {
            navigator?.navigateTo(SNCOfferKey.factory.create())
        } else {
            navigator?.navigateTo(SNCSubsKey.factory.create())
        }
    }

    private fun initRemoteConfig() {
        // The loader is built and fetched on the IO dispatcher; remoteConfigLoaded flips only
        // through its loaded listener.
        lifecycleScope.launch(Dispatchers.IO) {
            remoteConfigLoader = RemoteConfigLoader(this@SNCMainActivity)
            remoteConfigLoader?.setOnLoadedListener { remoteConfigLoaded = true }
            remoteConfigLoader?.fetch(PermissionCallback { showRateDialogIfNeeded() })
        }
    }

    /**
     * Resets the bar to 0 before showing it, so the splash delegate's onProgress starts from an
     * empty bar every time.
     */
    private fun showSplashProgress() {
        splashBinding().let {
            it.splashProgressBar.progress = 0
            it.splashProgressText.text = "0 %"
            it.root.visibility = View.VISIBLE
            it.splashProgressBar.visibility = View.VISIBLE
            it.splashProgressText.visibility = View.VISIBLE
        }
    }

    fun setToolbarTitle(title: Int) {
        getMainBinding().toolbarTitle.setText(title)
    }

    fun currentNavigator(): SNCNavigator? {
        return navigator
    }

    fun getBillingManager(): BillingManager? {
        return adManager?.billing()
    }

    fun getAdsManager(): AdsManager? {
        return adManager
    }

    /**
     * Valid only after onCreate has assigned splashBinding; an earlier call throws.
     */
    private fun splashBinding(): LayoutSplashBinding {
        return splashBinding!!
    }

    private fun getPageState(): SNCToolbarConfig {
        // Fallback used until the navigator reports a page config, so getters never see null.
        return pageState ?: SNCToolbarConfig(false, false, false, 0, null)
    }

    private fun getMainBinding(): ActivityMainBinding {
        return binding!!
    }

    /**
     * At the navigator root the page's own icon action runs, and nothing happens if it has none;
     * deeper in the stack the icon acts like the system back button.
     */
    private fun onBackClick(view: View) {
        if (navigator?.isAtRoot() == true) {
            if (pageState?.iconAction() != null) {
                pageState?.iconAction()?.run()
            }
        } else {
            onBackPressed()
        }
    }

    private fun getDialogHelper(): InAppRateHelper {
        if (dialogHelper == null) dialogHelper = InAppRateHelper(this)
        return dialogHelper!!
    }

    /**
     * An iconRes of 0 means the page has no icon of its own, so the app logo is shown.
     */
    private fun updatePremiumIcon() {
        if (getPageState().iconRes() != 0) {
            getMainBinding().toolbarIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    getPageState().iconRes()
                )
            )
        } else {
            getMainBinding().toolbarIcon.setImageResource(R.drawable.logo)
        }
        updatePremiumGroup()
    }

    /**
     * The text changes only for premium users or a played wheel; otherwise the button keeps
     * whatever text it already has.
     */
    private fun updatePremiumGroup() {
        getMainBinding().premiumGroup.visibility =
            if (getPageState().showPremiumButton()) View.VISIBLE else View.GONE

        if (adManager?.isPremium() == true) {
            getMainBinding().premiumGroup.setText(R.string.premium_enabled)
        } else if (premiumManager?.isWheelPlayed() == true) {
            getMainBinding().premiumGroup.setText(R.string.continueWheelSpinerGame)
        }
    }

    private fun showPremiumGroup() {
        getMainBinding().premiumGroup.visibility = View.VISIBLE
        if (premiumManager?.isWheelPlayed() == true) {
            updatePremiumGroup()
        }
    }

    /**
     * Ignored while the navigator is locked. Any open exit dialog is dismissed first so it does
     * not cover the step screen.
     */
    private fun handleNotificationAction(action: String) {
        if (navigator == null) initNavigator()
        if (navigator?.isLocked() == true) return

        backDialog?.dismiss()
        backDialog = null

        var cleanType: Feature? = null
        // The router runs off the main thread and navigation returns to Main; launchedJob is
        // cancelled in onDestroy.
        launchedJob = GlobalScope.launch {
            // An action that names no cleaning step gives null, and no step opens.
            cleanType = FeatureRouter.INSTANCE.handleNotificationAction(action)
            withContext(Dispatchers.Main) {
                val type = cleanType ?: return@withContext
                navigator?.navigateTo(
                    SNCActionStepKey.factory.create(SNCBlackStepperWork.ProcessData(type, 1, 1))
                )
            }
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.dark)

        // The push_start event is logged only for intents marked fromNotification, using the
        // notification extras as parameters.
        if (intent.hasExtra("fromNotification")) {
            val bundle = NotificationExtras.toBundle(intent)
            SdkCore.getInstance().logger.logEvent("push_start", bundle)
        }
    }

    /**
     * Back handling used by the exit dialog's back button. It tries the navigator, then a
     * StepperListener key, and finally super.onBackPressed, which skips this class's exit dialog.
     */
    private fun handleBackPress() {
        if (fromNotification) fromNotification = false

        if (navigator?.goBack() == true) {
            updatePremiumIcon()
        } else {
            val currentKey: SNCBaseKey? = navigator?.currentKey()
            if (currentKey is StepperListener && currentKey.onBackPressed()) {
                updatePremiumIcon()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * For example, with interReady true and adChanged true, "afterSplash" is refused while any
     * other unit is allowed; every unit is refused while paused.
     */
    override fun canShowAd(unitKey: String): Boolean {
        return if (unitKey == "afterSplash") {
            interReady && !adChanged
        } else {
            interReady
        }
    }

    /**
     * The exit dialog appears only when the navigator cannot go back and the traffic is black
     * flow. With a null navigator, goBack() == false is false, so back does nothing.
     */
    override fun onBackPressed() {
        val currentFragment = navigator?.currentFragment()
        // The stepper answers with its own back dialog; only the dialog's exit action leaves it.
        if (currentFragment is BlackStepperFragment) {
            currentFragment.onBackPressed()
        } else if (currentFragment is StepperListener && currentFragment.onBackPressed()) {
            return
        } else {
            if (navigator?.goBack() == false) {
                val blackFlow = PaidTrafficStore.getInstance()?.isBlackFlow() == true
                if (blackFlow) {
                    showBackDialog()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Not shown while the splash overlay is visible. The remote setting picks the title, and it is
     * read again on click to pick the scan feature, so both follow the setting at their own
     * moment.
     */
    private fun showBackDialog() {
        if (splashBinding().root.visibility != View.VISIBLE) {
            val useJunk = SdkCore.getInstance().remoteSettings.exitDialog().useJunkScenario()
            val headerText = if (useJunk) R.string.exit_dialog_title_junk else R.string.exit_dialog_title_memory
            val onStartClick = PermissionCallback {
                val nav = currentNavigator()
                if (nav != null) {
                    val type = if (SdkCore.getInstance().remoteSettings.exitDialog().useJunkScenario()) Feature.JUNK else Feature.MEMORY
                    nav.navigateTo(
                        SNCActionStepKey.factory.create(
                            SNCBlackStepperWork.ProcessData(type, 1, 1)
                        )
                    )
                }
            }
            val onBackClick = PermissionCallback { handleBackPress() }
            val onDismiss = PermissionCallback { }
            backDialog = RateDialogFragment(
                headerText,
                R.string.exit_dialog_message,
                R.string.lowBatteryCan,
                onBackClick,
                onStartClick,
                onDismiss
            )
            backDialog!!.show(supportFragmentManager, "back_dialog_main")
        }
    }

    /**
     * Marking as sent is done only on success.
     */
    private fun onPostbackSucceeded() {
        SdkCore.getInstance().logger.logEvent("postback_succeeded")
        SdkCore.getInstance().postbackPrefs.markSent()
    }

    private fun onPostbackFailed() {
        SdkCore.getInstance().logger.logEvent("postback_failed")
    }

    /**
     * Unregistered in onDestroy through the same LocalBroadcastManager reference.
     */
    private fun registerAdapterChangedReceiver() {
        receiverRegistrar = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("fcm.remote.ad.adapter.changed")
        receiverRegistrar?.registerReceiver(adapterChangedReceiver, intentFilter)
    }

    private fun initNavigator() {
        val container = getMainBinding().mainFragmentContainer
        // The activity is passed as the listener, so onTopFragmentChanged receives every
        // top-fragment change.
        navigator = SNCNavigator(this, container, supportFragmentManager, this)
    }

    /**
     * Registering this activity as listener is what routes billing changes to onBillingUpdated.
     */
    private fun connectBilling() {
        adManager?.billing()?.connect()
        adManager?.billing()?.addListener(this)
    }

    /**
     * A banned app finishes this activity and opens SNCShowNewAppActivity with the health status
     * as an extra.
     */
    private fun checkBanned() {
        if (SdkCore.getInstance().healthManager.isBanned()) {
            SdkCore.getInstance().logger.logEvent("app_banned_main_finished")
            finish()
            val intent = Intent(this, SNCShowNewAppActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("app_health", SdkCore.getInstance().healthManager.status())
            startActivity(intent)
        }
    }

    /**
     * Whole minutes are compared after truncation: a pause of 5 min 59 s gives 5 and is not
     * expired, while 6 min 1 s gives 6 and is. A time of 0 never counts.
     */
    fun isPauseExpired(time: Long): Boolean {
        return time != 0L && TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - time) > 5L
    }

    /**
     * The standby bucket is available from API 31 only; the event is logged only when the app is
     * outside the active bucket.
     */
    private fun logStandbyBucket() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
            val bucket = usageStatsManager.appStandbyBucket
            if (bucket != UsageStatsManager.STANDBY_BUCKET_ACTIVE) {
                val bundle = Bundle()
                bundle.putInt("bucket", bucket)
                SdkCore.getInstance().logger.logEvent("app_is_in_not_active_bucket", bundle)
            }
        }
    }

    companion object {
    }
}
