package ads

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest

/**
 * Interstitial of the splash and action screens. No interstitial network is served in this build,
 * so every show ends in "no fill".
 */
class InterstitialAd(val adUnitId: String) {

    interface Listener {
        fun onAdClosed()
        fun onAdFailed(errorCode: Int, errorMessage: String)
        fun onAdShowed()
        fun onBeforeAdShowed()
        fun onStartLoading()
    }

    private val handler = Handler(Looper.getMainLooper())

    fun show(showNow: Boolean, listener: Listener) {
        listener.onStartLoading()
        handler.post { listener.onAdFailed(AdRequest.ERROR_CODE_NO_FILL, "no fill") }
    }

    fun isLoaded(): Boolean = false

    /** Drops an answer still on its way. */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }
}
