package security

import android.content.Context
import android.os.Handler
import android.os.Looper
import features.junkDirs
import java.io.File
import kotlin.concurrent.thread

/** Counts the junk files (the app's cache files) off the main thread and reports the count on it. */
class JunkScanner(context: Context) {
    private val context = context.applicationContext
    private val listeners = LinkedHashMap<String, Listener>()
    private val handler = Handler(Looper.getMainLooper())

    fun listen(key: String, listener: Listener) {
        listeners[key] = listener
        thread {
            val count = junkDirs(context).sumOf { dir -> dir.walk().count(File::isFile) }
            handler.post { if (listeners[key] === listener) listener.onResult(Result(count)) }
        }
    }

    fun stop(key: String) {
        listeners.remove(key)
    }

    interface Listener {
        fun onResult(result: Result)
    }

    class Result(val count: Int)
}
