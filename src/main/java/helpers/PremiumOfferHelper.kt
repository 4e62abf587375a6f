package helpers

import analytics.events.OfferTimer
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.view.View

/** State of the premium button: the wheel game (prefs "premium_offer") and its time-limited offer. */
class PremiumOfferHelper(private val activity: Activity) {

    private var hint: ObjectAnimator? = null

    fun isWheelPlayed(): Boolean =
        activity.getSharedPreferences("premium_offer", Context.MODE_PRIVATE).getBoolean("wheel_played", false)

    /** The offer runs for the 12 hours after the wheel was played. */
    fun hasOffer(): Boolean = isWheelPlayed() && !OfferTimer(activity).isExpired()

    /** A short pulse on [view], then [onEnd]. */
    fun playHint(view: View, onEnd: () -> Unit) {
        release()
        hint = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f, 1f)
        ).apply {
            duration = 600
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }

    /** Stops the pulse without calling its end action. */
    fun release() {
        hint?.removeAllListeners()
        hint?.cancel()
        hint = null
    }
}
