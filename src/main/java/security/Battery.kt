package security

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/** Registers for battery changes (null receiver: only reads the last one) and returns the last one. */
internal fun Context.registerBatteryReceiver(receiver: BroadcastReceiver?): Intent? =
    registerNotExportedReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

/** Registers [receiver] for [filter], not exported where the system asks for a choice; returns the sticky intent. */
internal fun Context.registerNotExportedReceiver(receiver: BroadcastReceiver?, filter: IntentFilter): Intent? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }

/**
 * Keyed subscribers to battery changes: each is handed the last battery intent when it subscribes
 * and every later one, and the receiver stays registered while any subscriber is left.
 */
internal class BatterySubscribers<T>(context: Context, private val deliver: (T, Intent?) -> Unit) {
    private val context = context.applicationContext
    private val subscribers = LinkedHashMap<String, T>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            subscribers.values.toList().forEach { deliver(it, intent) }
        }
    }

    fun add(key: String, subscriber: T) {
        val last = context.registerBatteryReceiver(if (subscribers.isEmpty()) receiver else null)
        subscribers[key] = subscriber
        deliver(subscriber, last)
    }

    fun remove(key: String) {
        if (subscribers.remove(key) != null && subscribers.isEmpty()) context.unregisterReceiver(receiver)
    }
}
