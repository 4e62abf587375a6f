package ads

import ads.banner.AdTracker
import ads.banner.BannerAdManager
import android.app.Activity
import billing.BillingManager
import core.SdkCore

/**
 * The ads of the main screen. Built without a policy it runs the AdMob build (banner, app-open
 * ad), with one the AppLovin build. Premium comes only from billing, and each billing update is
 * handed to the policy.
 */
class AdsManager(activity: Activity, private val policy: AdsDisplayPolicy?) {

    constructor(activity: Activity) : this(activity, null)

    private val billing = BillingManager(activity)
    private val interstitial: InterstitialAd
    private val banner: BannerAdManager?
    private val appOpen: RemoteSettings?
    private val applovin: ApplovinAds?

    init {
        val sdk = SdkCore.getInstance()
        val holder = sdk.adHolder
        if (policy == null) {
            interstitial = InterstitialAd(holder.actionAdmob)
            banner = BannerAdManager(activity, AdTracker(sdk.logger))
            appOpen = RemoteSettings(holder.splashAdmob)
            applovin = null
        } else {
            interstitial = InterstitialAd(holder.actionApplovin)
            banner = null
            appOpen = null
            applovin = ApplovinAds(activity)
        }
        billing.addListener(object : BillingManager.Listener {
            override fun onBillingUpdated() {
                policy?.onAdsConfigChanged()
            }
        })
    }

    fun isPremium(): Boolean = billing.isSubscribed()

    fun admob(): BannerAdManager? = banner

    fun applovin(): ApplovinAds? = applovin

    fun billing(): BillingManager? = billing

    fun appOpen(): RemoteSettings? = appOpen

    fun interstitial(): InterstitialAd = interstitial

    fun isLoaded(): Boolean = interstitial.isLoaded()

    fun release() {
        appOpen?.destroy()
        interstitial.destroy()
        billing.release()
    }
}
