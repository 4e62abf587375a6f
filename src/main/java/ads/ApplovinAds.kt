package ads

import android.view.View
import android.view.ViewGroup

/**
 * Banner of the AppLovin build. No AppLovin banner is served in this build: the container stays
 * hidden, so the page keeps its whole height.
 */
class ApplovinAds(activity: android.app.Activity) {

    interface Callback

    private var container: ViewGroup? = null

    fun attachBanner(container: ViewGroup) {
        this.container = container
        container.visibility = View.GONE
    }

    fun updateBanner(hasConsent: Boolean, isPremium: Boolean, isOnboarding: Boolean, listener: Callback?) {
        container?.visibility = View.GONE
    }
}
