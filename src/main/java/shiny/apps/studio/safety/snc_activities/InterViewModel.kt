package shiny.apps.studio.safety.snc_activities

import ads.AdsManager
import ads.InterstitialAd
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shares the interstitial of the ads manager between the splash and the action-ad delegates. The
 * value is set once, so each observer gets it once.
 */
class InterViewModel(adsManager: AdsManager) : ViewModel() {

    private val stream = MutableLiveData<InterstitialAd?>(adsManager.interstitial())

    val dataStream: LiveData<InterstitialAd?> get() = stream

    fun release() {
        if (stream.value != null) stream.value = null
    }

    override fun onCleared() {
        release()
    }
}
