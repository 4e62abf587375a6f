package security

import android.content.Context

/** Whether the anti-hack check is due (prefs "anti_hack_prefs"; due until stored otherwise). */
class AntiHackMonitor(context: Context) {
    private val prefs = context.getSharedPreferences("anti_hack_prefs", Context.MODE_PRIVATE)
    private var listener: Listener? = null

    /** The listener is told the stored state at once. */
    fun setListener(listener: Listener) {
        this.listener = listener
        listener.onStateChanged(prefs.getBoolean("key_need_to_check", true))
    }

    fun stop() {
        listener = null
    }

    interface Listener {
        fun onStateChanged(on: Boolean)
    }
}
