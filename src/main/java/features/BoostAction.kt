package features

import android.content.Context

/** Memory boost: frees the memory the other apps' background processes hold. */
class BoostAction(private val context: Context) {
    fun start() {
        killBackgroundProcesses(context)
    }
}
