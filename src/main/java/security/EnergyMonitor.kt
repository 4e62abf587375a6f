package security

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** Reports whether the battery needs saving (50 % or less), at once and on every battery change. */
class EnergyMonitor(context: Context) {
    private val context = context.applicationContext
    private val listeners = LinkedHashMap<String, Listener>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val reading = readingOf(intent)
            listeners.values.toList().forEach { it.onReading(reading) }
        }
    }

    fun subscribe(key: String, listener: Listener) {
        val last = if (listeners.isEmpty()) context.registerBatteryReceiver(receiver)
        else context.registerBatteryReceiver(null)
        listeners[key] = listener
        listener.onReading(readingOf(last))
    }

    fun unsubscribe(key: String) {
        if (listeners.remove(key) != null && listeners.isEmpty()) context.unregisterReceiver(receiver)
    }

    private fun readingOf(intent: Intent?): Reading {
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        return Reading(level >= 0 && scale > 0 && level * 100 / scale <= 50)
    }

    interface Listener {
        fun onReading(reading: Reading)
    }

    class Reading(val enabled: Boolean)
}
