package security

import android.content.Context

/** Whether the dead-pixels check is due (prefs "dead_pixels_prefs"; due until stored otherwise). */
class DeadPixelsChecker(context: Context) {
    private val prefs = context.getSharedPreferences("dead_pixels_prefs", Context.MODE_PRIVATE)

    /** The listener is told the stored state at once; nothing here changes it later. */
    fun setListener(listener: Listener) {
        listener.onStateChanged(prefs.getBoolean("key_need_to_check", true))
    }

    fun clearListener() {
    }

    interface Listener {
        fun onStateChanged(on: Boolean)
    }
}
