package ads

/**
 * Screen side of an action-ad delegate.
 */
interface AdsListener {
    /** The wait (and the ad, if one was shown) is over: the screen runs its work. */
    fun onAdClosed()

    /** True while the screen shows a dialog; no ad is shown over it. */
    fun isDialogShowing(): Boolean

    fun onProgressChanged(progress: Int)
}
