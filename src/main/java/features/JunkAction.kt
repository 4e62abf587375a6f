package features

import android.content.Context
import app.security.Progress
import java.io.File

/** Where junk lies: the app's cache directories. */
fun junkDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

/** Junk cleaning: deletes the app's cache files, reporting each one, then reports the end. */
class JunkAction(private val context: Context) {
    fun start(listener: Progress.Listener) {
        val entries = junkDirs(context).flatMap { dir -> dir.walkBottomUp().filter { it != dir }.toList() }
        entries.forEachIndexed { index, file ->
            file.delete()
            listener.onProgress((index + 1) * 100 / entries.size, file.path)
        }
        listener.onFinish()
    }
}
