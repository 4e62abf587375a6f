package ads

import shiny.apps.studio.safety.snc_activities.InterViewModel

/**
 * Action-ad delegate of a screen that waits on an ad before it runs its work.
 */
interface AdsDelegate {
    fun pause()
    fun resume()
    fun clear()
    fun setInterModel(model: InterViewModel)
}
