/*
 * Drives a splash progress bar with a 25-second animator from 0 to 100, passing each whole-number
 * value to the SplashAdsCallback, and tries to show an interstitial ad while it runs.
 * showAfterSplash starts the main animator. Its start listener begins observing the ad stream, and
 * its end listener reports the splash as finished. When the ad fails, is not allowed, or is about
 * to be shown, startSpeedAnimation replaces the main animator with a 50 ms one that runs from the
 * current progress to 100. The shared progress field and the two nullable animator fields join
 * these paths, and the lifecycle callbacks pause and resume whichever animators exist.
 */
package shiny.apps.studio.safety.snc_utilits.splash_ads

import shiny.apps.studio.safety.snc_activities.InterViewModel
import analytics.AnalyticsLogger
import core.SdkCore
import ads.InterstitialAd
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics.events.AdStatePrefs
import timber.log.Timber
import splashads.SplashAdsCallback
import splashads.SplashAdsDelegate

class SNCSplashApplovinAdsDelegate(
    private val activity: androidx.activity.ComponentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: SplashAdsCallback
) : DefaultLifecycleObserver, SplashAdsDelegate {

    private var interSharedModel: InterViewModel? = null
    private var isDestroyed = false
    /**
     * Created with the instance but set up and started only in showAfterSplash. Once clear() or
     * startSpeedAnimation sets it to null, every ?. call on it does nothing.
     */
    private var mainAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 100f)
    private var speedAnimator: ValueAnimator? = null
    /**
     * Holds the last whole-number value from whichever animator is running, in 0..100.
     * startSpeedAnimation reads it so the fast run continues from where the bar stopped instead of
     * from 0.
     */
    private var progress: Int = 0

    /**
     * Handles events for the ad shown in observeInterstitial. onSplashFinished is reached from
     * here either directly through onAdClosed or through the speed run started by onAdFailed.
     */
    private val adListener = object : InterstitialAd.Listener {
        override fun onAdClosed() {
            Timber.tag("inter_issue").d("onAdClosed")
            callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle())
        }

        override fun onAdFailed(errorCode: Int, errorMessage: String) {
            Timber.tag("inter_issue").d("inter is failed: $errorMessage")
            Timber.tag("animation").d("inter is failed")
            SdkCore.getInstance().logger.logEvent(
                "ad_load_error",
                Bundle().apply { putString("error", errorMessage) }
            )
            // On failure the bar finishes quickly and onSplashFinished is sent from the speed
            // listener, so the splash still moves on.
            startSpeedAnimation()
        }

        override fun onAdShowed() {
            Timber.tag("inter_issue").d("onAdShowed")
            Timber.tag("animation").d("onAdShowed")
        }

        override fun onBeforeAdShowed() {
            Timber.tag("inter_issue").d("onBeforeAdShowed")
            // Passes false so the speed run ends without onSplashFinished. onAdClosed sends that
            // event once the ad is dismissed, so it is sent only once.
            startSpeedAnimation(false)
        }

        override fun onStartLoading() {
            Timber.tag("inter_issue").d("onStartLoading")
            callback.onStartLoading(callback.sourceName(), callback.provideSessionBundle())
        }
    }

    init {
        // Registering in init lets onPause and onResume reach the animators from construction
        // onward.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Returns true whatever state the animators are in.
     */
    override fun isSplashFinished(): Boolean = true

    /**
     * Releases the model given to showAfterSplash. The animators are not touched here; clear()
     * stops them.
     */
    override fun destroy() {
        interSharedModel?.release()
        interSharedModel = null
    }

    override fun showAfterSplash(interSharedModel: InterViewModel) {
        this.interSharedModel = interSharedModel

        // If clear() or a speed run has already nulled mainAnimator, these calls do nothing, and
        // no progress, ad or finish event follows.
        mainAnimator?.duration = 25_000
        mainAnimator?.interpolator = LinearInterpolator()
        mainAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                Timber.tag("inter_issue").d("startAnimation: onAnimationEnd")
                // onSplashFinished fires only while the main animator is still held. After clear()
                // or a speed run it is null.
                if (mainAnimator != null) {
                    callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle())
                }
            }

            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator) {
                Timber.tag("animation").d("start animation")
                callback.onShowProgress(callback.sourceName(), callback.provideSessionBundle())
                // Ad observation begins only when the main animator actually starts, so nothing is
                // shown before the bar is running.
                observeInterstitial(interSharedModel)

                // This flag limits the wait on remote settings to the first run. It stays false
                // until doOnReady fires and is then written true with apply().
                val sharedPreferences = activity.getSharedPreferences("SplashInterPrefs", Context.MODE_PRIVATE)
                val hasChecked = sharedPreferences.getBoolean("referrer_settings_has_checked", false)
                if (hasChecked) {
                    Timber.tag("animation").d("check anything consent")
                } else {
                    SdkCore.getInstance().remoteSettings.doOnReady {
                        Timber.tag("animation").d("check first consent")
                        AnalyticsLogger.logEvent("parser_callback_invoked", callback.provideSessionBundle())
                        sharedPreferences.edit().putBoolean("referrer_settings_has_checked", true).apply()
                    }
                }
            }
        })

        // animatedValue is a Float from 0 to 100 and is cut to an Int, so 37.9 reports 37. The
        // same value can be reported on several frames in a row.
        mainAnimator?.addUpdateListener { valueAnimator ->
            progress = (valueAnimator.animatedValue as Float).toInt()
            callback.onProgress(progress)
        }
        mainAnimator?.start()
    }

    override fun clear() {
        // Listeners are removed before cancel() because Android's cancel() calls onAnimationEnd,
        // which would otherwise send onSplashFinished.
        mainAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        mainAnimator = null

        speedAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        speedAnimator = null
    }

    /**
     * Pausing keeps the elapsed play time, so the 25-second run goes on from the same point in
     * onResume instead of ending while the screen is hidden.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pauseAnimators()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeAnimators()
    }

    private fun observeInterstitial(model: InterViewModel) {
        // A speed run, which ends in onSplashFinished, is started unless setInterShowing returns
        // true and the callback allows ads. In that case each non-null ad the stream emits is
        // shown with adListener.
        if (AdStatePrefs.INSTANCE.setInterShowing(activity)) {
            if (callback.isAdAllowed()) {
                model.dataStream.observe(lifecycleOwner) { ad ->
                    ad?.show(true, adListener)
                }
            } else {
                startSpeedAnimation()
            }
        } else {
            startSpeedAnimation()
        }
    }

    private fun startSpeedAnimation(notifyOnEnd: Boolean = true) {
        Timber.tag("inter_issue").d("speedAnimation")

        val currentPlayTime: Long = mainAnimator?.currentPlayTime ?: 0

        // Removing the listeners first stops cancel() from running the main end listener, and
        // nulling the field also makes that listener's null check fail.
        mainAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        mainAnimator = null

        // Starts at the current bar value. With progress at 40, the bar goes from 40 to 100 in 50
        // ms.
        speedAnimator = ValueAnimator.ofFloat(progress.toFloat(), 100f)

        val speed = 25 * 1000
        val newDuration = currentPlayTime / speed

        // Runs the remaining progress to the end almost at once
        speedAnimator?.duration = 50
        speedAnimator?.addUpdateListener { valueAnimator ->
            progress = (valueAnimator.animatedValue as Float).toInt()
            callback.onProgress(progress)
        }
        // notifyOnEnd decides whether the end of this run sends onSplashFinished.
        speedAnimator?.addListener(SpeedAnimationListener(notifyOnEnd, this))
        speedAnimator?.start()
    }

    fun pauseAnimators() {
        mainAnimator?.pause()
        speedAnimator?.pause()
    }

    private fun resumeAnimators() {
        // Returns early while isDestroyed is true, so no animator is resumed.
        if (isDestroyed) return

        mainAnimator?.resume()
        speedAnimator?.resume()
    }

    companion object

    /**
     * Being nested, this class can read the delegate's private callback, so it keeps the delegate
     * in order to send onSplashFinished when notifyOnEnd is true. clear() removes it before
     * cancelling, so a cancel does not reach it.
     */
    private class SpeedAnimationListener(
        private val notifyOnEnd: Boolean,
        private val delegate: SNCSplashApplovinAdsDelegate
    ) : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            Timber.tag("animation").d("animation end in speed")
            Timber.tag("inter_issue").d("speedAnimation: onAnimationEnd")
            if (notifyOnEnd) {
                with(delegate) { callback.onSplashFinished(callback.sourceName(), callback.provideSessionBundle()) }
            }
        }

        override fun onAnimationRepeat(animation: Animator) = Unit

        override fun onAnimationStart(animation: Animator) = Unit
    }
}
