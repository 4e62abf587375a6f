package security

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/**
 * Reports the device temperature (the battery's, in °C) and whether it needs cooling (35 °C or
 * more), at once and on every battery change.
 */
class CpuMonitor(context: Context) {
    private val context = context.applicationContext
    private val callbacks = LinkedHashMap<String, (Float, Boolean) -> Unit>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val temperature = temperatureOf(intent)
            callbacks.values.toList().forEach { it(temperature, temperature >= 35f) }
        }
    }

    fun subscribe(key: String, callback: (Float, Boolean) -> Unit) {
        val last = if (callbacks.isEmpty()) context.registerBatteryReceiver(receiver)
        else context.registerBatteryReceiver(null)
        callbacks[key] = callback
        val temperature = temperatureOf(last)
        callback(temperature, temperature >= 35f)
    }

    fun unsubscribe(key: String) {
        if (callbacks.remove(key) != null && callbacks.isEmpty()) context.unregisterReceiver(receiver)
    }

    private fun temperatureOf(intent: Intent?): Float =
        (intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f
}
