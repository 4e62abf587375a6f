package security

import android.content.Context
import android.os.Handler
import android.os.Looper
import features.junkDirs
import java.io.File
import kotlin.concurrent.thread

/**
 * Counts the junk files (the app's cache files) off the main thread and reports the count on it, at once and every
 * minute after, so that a cleaning shows at the next count.
 */
class JunkScanner(context: Context) {
    private val context = context.applicationContext
    private val listeners = LinkedHashMap<String, Listener>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            listeners.forEach { (key, listener) -> count(key, listener) }
            handler.postDelayed(this, INTERVAL_MILLIS)
        }
    }

    fun listen(key: String, listener: Listener) {
        if (listeners.isEmpty()) handler.postDelayed(tick, INTERVAL_MILLIS)
        listeners[key] = listener
        count(key, listener)
    }

    fun stop(key: String) {
        if (listeners.remove(key) != null && listeners.isEmpty()) handler.removeCallbacks(tick)
    }

    private fun count(key: String, listener: Listener) {
        thread {
            val count = junkDirs(context).sumOf { dir -> dir.walk().count(File::isFile) }
            handler.post { if (listeners[key] === listener) listener.onResult(Result(count)) }
        }
    }

    interface Listener {
        fun onResult(result: Result)
    }

    class Result(val count: Int)

    private companion object {
        const val INTERVAL_MILLIS = 60_000L
    }
}
