package ads

import android.view.View
import android.view.ViewGroup

/**
 * Banner of the AppLovin build. No AppLovin banner is served in this build: the container stays
 * hidden, so the page keeps its whole height.
 */
class ApplovinAds(activity: android.app.Activity) {

    interface Callback

    fun attachBanner(container: ViewGroup) {
        container.visibility = View.GONE
    }

    fun updateBanner(hasConsent: Boolean, isPremium: Boolean, hidesBanner: Boolean, listener: Callback?) {
    }
}
