/*
 * Wraps BatterySubscribers so each keyed Listener gets a Reading built by readingOf from the
 * battery intent, first when it subscribes and again on each battery broadcast.
 */
package security

import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** Reports whether the battery needs saving (50 % or less), at once and on every battery change. */
class EnergyMonitor(context: Context) {
    private val subscribers = BatterySubscribers<Listener>(context) { listener, intent ->
        listener.onReading(readingOf(intent))
    }

    fun subscribe(key: String, listener: Listener) {
        subscribers.add(key, listener)
    }

    fun unsubscribe(key: String) {
        subscribers.remove(key)
    }

    private fun readingOf(intent: Intent?): Reading {
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // A missing intent or extra leaves -1, which gives false. Integer division rounds down:
        // level 101 of scale 200 gives 50, so it counts as needing saving, while 51 of 100 does
        // not.
        return Reading(level >= 0 && scale > 0 && level * 100 / scale <= 50)
    }

    interface Listener {
        fun onReading(reading: Reading)
    }

    class Reading(val enabled: Boolean)
}
