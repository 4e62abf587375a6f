/*
 * Runs a splash screen that shows a progress bar while consent is gathered and an app-open ad
 * loads, and then either shows the ad or ends the splash through SplashAdsCallback.
 * showAfterSplash starts a 25-second linear animator, and that animator's start requests consent.
 * Once consent resolves, the consent callback resumes progress, starts the ad load and passes the
 * consent flags to AppLovin and MBridge. Whether the load succeeds or fails, the listener replaces
 * the main animator with a speed animator that runs the remaining progress to 100 and then shows
 * the ad. If no load result arrives, the main animator's end finishes the splash.
 */
package shiny.apps.studio.safety.snc_utilits.splash_ads

import shiny.apps.studio.safety.snc_activities.InterViewModel
import splashads.SplashAdsCallback
import splashads.SplashAdsDelegate
import core.SdkCore
import ads.AdsManager
import ads.banner.ConsentManager
import ads.RemoteSettings
import analytics.events.AdStatePrefs
import analytics.events.ConsentResultHandler
import timber.log.Timber

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.applovin.sdk.AppLovinPrivacySettings
import com.mbridge.msdk.out.MBridgeSDKFactory

/**
 * lifecycleOwner is used only to register this delegate as an observer, so lifecycle pause and
 * resume reach the animators.
 */
class SNCSplashAdmobAdsDelegate(
    val activity: ComponentActivity,
    lifecycleOwner: LifecycleOwner,
    private val callback: SplashAdsCallback,
    adsManager: AdsManager?
) : DefaultLifecycleObserver, SplashAdsDelegate {
    /**
     * Loaded with listener after consent and shown by showAd; the listener's onDismissed and
     * onDisplayingFailed end the splash once it has been shown.
     */
    private var appOpenAd: RemoteSettings? = null
    private var consentManager: ConsentManager?= null
    private var isPaused = false
    private var animator: ValueAnimator? = null
    private var speedAnimator: ValueAnimator? = null
    /**
     * Whole-number progress from 0 to 100 shared by both animators, so the speed animator
     * continues from where the main one stopped instead of jumping back.
     */
    private var progress = 0
    /**
     * Set only by listener's load outcomes and read by showAd.
     */
    private var isAdLoaded = false

    init {
        // Throws NullPointerException when adsManager or its app-open ad is null.
        appOpenAd = adsManager?.appOpen()!!
        consentManager = ConsentManager(activity, SdkCore.getInstance().getLogger())
        lifecycleOwner.lifecycle.addObserver(this)
        // Created here but given its duration, interpolator and listeners only in showAfterSplash.
        animator = ValueAnimator.ofFloat(0f, 100f)
    }
    private fun pauseAnimators() {
        animator?.pause()
        speedAnimator?.pause()
    }

    private fun showAd() {
        Timber.tag("inter_issue").d("show")
        // When the ad is shown, finishing the splash is left to listener's onDismissed or
        // onDisplayingFailed.
        if (isAdLoaded && (callback.isAdAllowed())) {
            appOpenAd?.show(activity)
        } else {
            callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle())
        }
    }

    private fun startSpeedAnimation() {
        Timber.tag("inter_issue").d("speedAnimation")
        // Read before the main animator is discarded, because it sets the speed animator's
        // duration.
        val currentPlayTime = animator?.currentPlayTime ?: 0L

        // Listeners are removed before cancel, since cancel delivers onAnimationEnd, which would
        // otherwise finish the splash and call clear().
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null

        // Runs the remaining progress up to 100 once the ad load has resolved
        speedAnimator = ValueAnimator.ofFloat(progress.toFloat(), 100f)
        speedAnimator?.apply {
            // Long division: any play time below 25000 gives 25000-division 0, so duration is 9000
            // ms (for example, 12000 ms played gives 9000); 25000 or more gives 0.
            duration = ((1L - currentPlayTime / 25000L) * 9000L).let {
                if (it < 0L) 9000L else it
            }

            addUpdateListener { animation ->
                progress = (animation.animatedValue as Float).toInt()
                callback.onProgress(progress)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    Timber.tag("animation").i("animation end in speed")
                    // Only when setSplashShowing returns true does showAd run; otherwise the
                    // splash finishes without an ad.
                    if (AdStatePrefs.INSTANCE.setSplashShowing(activity)) {
                        showAd()
                    } else callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle())
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })
            start()
        }
    }

    private fun resumeAnimators() {
        // While consent is pending, isPaused keeps onResume from restarting progress;
        // the consent callback's doNext clears it before resuming.
        if (isPaused) return
        animator?.resume()
        speedAnimator?.resume()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeAnimators()
    }

    override fun clear() {
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null

        speedAnimator?.removeAllUpdateListeners()
        speedAnimator?.removeAllListeners()
        speedAnimator?.cancel()
        speedAnimator = null

        consentManager?.detachCallback()
        consentCallback = null
        consentManager = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pauseAnimators()
    }

    /**
     * True once the consent manager reports a request; false after clear() has dropped the
     * manager.
     */
    override fun isSplashFinished(): Boolean {
        return consentManager?.isRequested() == true
    }

    override fun destroy() {
        // This is the SplashAdsDelegate destroy, not the lifecycle one; it leaves the animators to
        // clear().
        appOpenAd?.destroy()
        appOpenAd = null
    }


    /**
     * If ads are not allowed, no consent request or ad load happens and the splash finishes at
     * once.
     */
    override fun showAfterSplash(interSharedModel: InterViewModel) {
        Timber.tag("inter_issue").d("startAnimation")
        if (callback.isAdAllowed()) {
            animator?.apply {
                duration = 25000
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        Timber.tag("animation").i("start animation")
                        callback.onShowProgress(callback.sourceName(), callback.provideSessionBundle())
                        Timber.tag("animation").i("check anything consent")
                        // Consent is requested as progress starts, so the consent callback can
                        // pause the bar while it is pending.
                        consentManager?.requestConsent(consentCallback)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Reached only when the full 25 seconds ran out, because
                        // startSpeedAnimation and clear() remove this listener before cancelling;
                        // it is the timeout path when no load result arrived.
                        animator?.let {
                            isAdLoaded = false
                            callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle())
                            clear()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addUpdateListener { animation ->
                    progress = (animation.animatedValue as Float).toInt()
                    callback.onProgress(progress)
                }
                start()
            }
        } else callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle())
    }

    /**
     * Both load outcomes move on to the speed animation, so a failed load still reaches showAd,
     * which then finishes without an ad; display outcomes end the splash.
     */
    private val listener = object : RemoteSettings.Listener {
        override fun onDisplayingFailed(throwable: Throwable) {
            Timber.tag("inter_issue").d("onDisplayingFailed")
            callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle())
        }

        override fun onLoadingSuccessful() {
            Timber.tag("inter_issue").d("onLoadingSuccessful")
            isAdLoaded = true
            startSpeedAnimation()
        }

        override fun onLoadingFailed(throwable: Throwable) {
            Timber.tag("inter_issue").d("onLoadingFailed")
            isAdLoaded = false
            val bundle = Bundle()
            // A null message is stored as a null string in the bundle.
            bundle.putString("error", throwable.message)
            SdkCore.getInstance().getLogger()
                .logEvent("ad_open_load_error", bundle)
            startSpeedAnimation()
        }

        override fun onStarted() {
            Timber.tag("inter_issue").d("onStarted")
        }

        override fun onDismissed() {
            Timber.tag("inter_issue").d("onDismissed")
            callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle())
        }
    }


    /**
     * This and listener are initialized after the init block, so init must not use them; clear()
     * nulls this, so a later showAfterSplash passes null.
     */
    private var consentCallback: ConsentManager.ConsentCallback? = ConsentResultHandler(
        callback.provideSessionBundle(),
        {
            // First consent action: it freezes both animators and marks them paused, so a
            // lifecycle resume cannot restart them.
            isPaused = true
            pauseAnimators()
        },
        {
            Timber.tag("animation").i("start after consent " + callback.isAdAllowed())
            isPaused = false
            resumeAnimators()
            // The main animator resumes first, so it keeps bounding the wait while the ad loads;
            // every other branch skips the load and goes straight to the speed animation.
            if (AdStatePrefs.INSTANCE.setSplashShowing(activity)) {
                if (callback.isAdAllowed()) {
                    // The result arrives in listener, which starts the speed animation on success
                    // or failure.
                    appOpenAd?.load(activity, listener)
                } else startSpeedAnimation()
            } else
                startSpeedAnimation()
            // Consent given sets AppLovin user consent and MBridge status 1 with tracking and
            // selling allowed; otherwise consent false, status 0, do-not-track and do-not-sell on.
            if (ConsentManager.isConsentGiven(activity)) {
                AppLovinPrivacySettings.setHasUserConsent(true, activity)
                MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(activity, 1)
                MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(false)
                AppLovinPrivacySettings.setDoNotSell(false, activity)
            } else {
                AppLovinPrivacySettings.setHasUserConsent(false, activity)
                MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(activity, 0)
                MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(true)
                AppLovinPrivacySettings.setDoNotSell(true, activity)
            }
        }
    )


    companion object {}
}
