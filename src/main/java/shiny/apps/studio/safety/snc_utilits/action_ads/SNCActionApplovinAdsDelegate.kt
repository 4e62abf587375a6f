package shiny.apps.studio.safety.snc_utilits.action_ads

import ads.AdsListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Action-ad delegate of the AppLovin build.
 */
class SNCActionApplovinAdsDelegate(
    activity: FragmentActivity,
    fragment: Fragment,
    screen: String,
    listener: AdsListener,
    useInterWithAction: Boolean
) : ActionAdsDelegate(fragment, screen, listener, useInterWithAction)
