package security

import android.content.Context

/** Whether the dead-pixels check is due (prefs "dead_pixels_prefs"; due until stored otherwise). */
class DeadPixelsChecker(context: Context) {
    private val prefs = context.getSharedPreferences("dead_pixels_prefs", Context.MODE_PRIVATE)
    private var listener: Listener? = null

    /** The listener is told the stored state at once. */
    fun setListener(listener: Listener) {
        this.listener = listener
        listener.onStateChanged(prefs.getBoolean("key_need_to_check", true))
    }

    fun clearListener() {
        listener = null
    }

    interface Listener {
        fun onStateChanged(on: Boolean)
    }
}
