package ads

/**
 * Host side of the ads: told when the ads configuration (premium) changed, asked before a
 * full-screen ad unit is shown.
 */
interface AdsDisplayPolicy {
    fun onAdsConfigChanged()
    fun canShowAd(unitKey: String): Boolean
}
