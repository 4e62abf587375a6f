package security

import android.content.Context
import android.os.BatteryManager

/**
 * Reports the device temperature (the battery's, in °C) and whether it needs cooling (35 °C or
 * more), at once and on every battery change.
 */
class CpuMonitor(context: Context) {
    private val subscribers = BatterySubscribers<(Float, Boolean) -> Unit>(context) { callback, intent ->
        val temperature = (intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f
        callback(temperature, temperature >= 35f)
    }

    fun subscribe(key: String, callback: (Float, Boolean) -> Unit) {
        subscribers.add(key, callback)
    }

    fun unsubscribe(key: String) {
        subscribers.remove(key)
    }
}
