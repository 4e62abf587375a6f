package splashads

import shiny.apps.studio.safety.snc_activities.InterViewModel

/**
 * Splash ad flow run by the main activity while its splash shows.
 */
interface SplashAdsDelegate {
    fun isSplashFinished(): Boolean
    fun clear()
    fun destroy()
    fun showAfterSplash(model: InterViewModel)
}
