/*
 * Keeps keyed callbacks and, while any exist, reposts a main-thread runnable every INTERVAL_MILLIS
 * that reads ActivityManager.MemoryInfo and calls each callback with the result.
 */
package security

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper

/** Reports whether memory needs a boost (60 % or more in use), at once and every minute after. */
class MemoryMonitor(context: Context) {
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    private val callbacks = LinkedHashMap<String, (Boolean) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val enabled = isMemoryLow()
            // Copying to a list first lets a callback unsubscribe during the loop without breaking
            // the iteration.
            callbacks.values.toList().forEach { it(enabled) }
            handler.postDelayed(this, INTERVAL_MILLIS)
        }
    }

    fun subscribe(key: String, callback: (Boolean) -> Unit) {
        // Only a subscribe into an empty map posts the tick, so there is at most one pending;
        // reusing a key replaces its callback.
        if (callbacks.isEmpty()) handler.postDelayed(tick, INTERVAL_MILLIS)
        callbacks[key] = callback
        callback(isMemoryLow())
    }

    fun unsubscribe(key: String) {
        // An unknown key does nothing; removing the last key cancels the pending tick.
        if (callbacks.remove(key) != null && callbacks.isEmpty()) handler.removeCallbacks(tick)
    }

    private fun isMemoryLow(): Boolean {
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        // Example: totalMem 8000 and availMem 3000 give 5000 * 100 / 8000 = 62, so memory counts
        // as low.
        return info.totalMem > 0 && (info.totalMem - info.availMem) * 100 / info.totalMem >= 60
    }

    private companion object {
        const val INTERVAL_MILLIS = 60_000L
    }
}
