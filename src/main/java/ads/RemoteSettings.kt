package ads

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

/**
 * App-open ad of the AdMob splash. No app-open network is served in this build, so every load
 * fails and the splash finishes without it.
 */
class RemoteSettings(val adUnitId: String) {

    interface Listener {
        fun onDisplayingFailed(throwable: Throwable)
        fun onLoadingSuccessful()
        fun onLoadingFailed(throwable: Throwable)
        fun onStarted()
        fun onDismissed()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null

    fun load(activity: ComponentActivity, listener: Listener) {
        this.listener = listener
        handler.post { this.listener?.onLoadingFailed(IllegalStateException("app open ad: no fill")) }
    }

    fun show(activity: ComponentActivity) {
        handler.post { listener?.onDisplayingFailed(IllegalStateException("app open ad not loaded")) }
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        listener = null
    }
}
