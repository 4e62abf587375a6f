package features

import android.content.Context

/** CPU cooling: ends the background work of the other apps. */
class CpuAction(private val context: Context) {
    fun start() {
        killBackgroundProcesses(context)
    }
}
