/*
 * Starts its wait as soon as it is constructed, and pauses and resumes it both with the fragment's
 * view lifecycle and with the host's pause() and resume(). The animator feeds report(), which
 * tells the listener each whole percent in turn. The animator's end goes through onWaitOver() to
 * finish(), which shows the interstitial from the model given to setInterModel() or else closes at
 * once. clear() detaches everything and keeps close() from reaching the listener afterwards.
 */
package shiny.apps.studio.safety.snc_utilits.action_ads

import ads.AdsDelegate
import ads.AdsListener
import ads.InterstitialAd
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import shiny.apps.studio.safety.snc_activities.InterViewModel
import timber.log.Timber

/**
 * The wait of an action screen: progress runs 0 to 100 over 9 s, every step is reported, and at
 * the end the shared interstitial is shown when allowed. The listener hears "ad closed" exactly
 * once, whether an ad was shown or not; a dialog on screen at the end defers it to resume().
 */
abstract class ActionAdsDelegate(
    fragment: Fragment,
    private val screen: String,
    private val listener: AdsListener,
    private val useInterWithAction: Boolean
) : AdsDelegate, DefaultLifecycleObserver {

    private var model: InterViewModel? = null
    /**
     * Reading viewLifecycleOwner needs the fragment's view to exist, so the delegate must be built
     * after onCreateView.
     */
    private var lifecycle: Lifecycle? = fragment.viewLifecycleOwner.lifecycle
    private var reported = 0
    private var waitingForDialog = false

    private var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 100f).apply {
        duration = WAIT_MS
        interpolator = LinearInterpolator()
        // toInt truncates, so 99.9 reports 99; the end listener's report(100) supplies the last
        // step.
        addUpdateListener { report((it.animatedValue as Float).toInt()) }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                report(100)
                onWaitOver()
            }
        })
    }

    init {
        lifecycle?.addObserver(this)
        animator?.start()
    }

    private fun report(progress: Int) {
        // Fills in skipped steps: a frame jumping from 3 to 7 reports 4, 5, 6 and 7, and a lower
        // or equal value reports nothing.
        while (reported < progress) {
            reported++
            listener.onProgressChanged(reported)
        }
    }

    private fun onWaitOver() {
        if (listener.isDialogShowing()) {
            waitingForDialog = true
        } else {
            finish()
        }
    }

    private fun finish() {
        val ad = model?.dataStream?.value
        if (useInterWithAction && ad != null) {
            Timber.tag("inter_issue").d("action ad on %s", screen)
            ad.show(true, object : InterstitialAd.Listener {
                override fun onAdClosed() = close()
                // A failed ad closes just like a dismissed one, so the screen moves on either way.
                override fun onAdFailed(errorCode: Int, errorMessage: String) = close()
                override fun onAdShowed() = Unit
                override fun onBeforeAdShowed() = Unit
                override fun onStartLoading() = Unit
            })
        } else {
            close()
        }
    }

    /** After clear() the screen is gone: it is not told. */
    private fun close() {
        if (animator != null) listener.onAdClosed()
    }

    override fun setInterModel(model: InterViewModel) {
        this.model = model
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
        // Only this manual resume() finishes a deferred wait; the lifecycle onResume below
        // restarts the animation alone.
        if (waitingForDialog) {
            waitingForDialog = false
            finish()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        animator?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        animator?.resume()
    }

    override fun clear() {
        // Listeners go before cancel(), because cancel() would otherwise fire onAnimationEnd and
        // start the ad flow on a cleared screen.
        animator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        animator = null
        model = null
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    private companion object {
        /**
         * With the linear interpolator, each percent takes about 90 ms of the 9 000 ms.
         */
        const val WAIT_MS = 9_000L
    }
}
