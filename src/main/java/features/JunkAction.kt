package features

import android.content.Context
import app.security.Progress

/** Junk cleaning: deletes the app's cache files, reporting each one, then reports the end. */
class JunkAction(private val context: Context) {
    fun start(listener: Progress.Listener) {
        val dirs = listOfNotNull(context.cacheDir, context.externalCacheDir)
        val entries = dirs.flatMap { dir -> dir.walkBottomUp().filter { it != dir }.toList() }
        entries.forEachIndexed { index, file ->
            file.delete()
            listener.onProgress((index + 1) * 100 / entries.size, file.path)
        }
        listener.onFinish()
    }
}
