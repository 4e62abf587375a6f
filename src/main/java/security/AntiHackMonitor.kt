package security

import android.content.Context

/** Whether the anti-hack check is due (prefs "anti_hack_prefs"; due until stored otherwise). */
class AntiHackMonitor(context: Context) {
    private val prefs = context.getSharedPreferences("anti_hack_prefs", Context.MODE_PRIVATE)

    /** The listener is told the stored state at once; nothing here changes it later. */
    fun setListener(listener: Listener) {
        listener.onStateChanged(prefs.getBoolean("key_need_to_check", true))
    }

    fun stop() {
    }

    interface Listener {
        fun onStateChanged(on: Boolean)
    }
}
