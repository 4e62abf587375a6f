package features

import android.content.Context

/**
 * Battery saving in three stages of the flow (days 0-2, 3-4, 5-7): each ends the background work
 * of the other apps.
 */
class EnergyAction(private val context: Context) {
    fun startFirstStage() {
        killBackgroundProcesses(context)
    }

    fun startSecondStage() {
        killBackgroundProcesses(context)
    }

    fun startThirdStage() {
        killBackgroundProcesses(context)
    }
}
