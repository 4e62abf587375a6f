/*
 * Creates an InterViewModel with this factory's ads manager whenever the requested class accepts
 * one.
 */
package shiny.apps.studio.safety.snc_activities

import ads.AdsManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the main screen's [InterViewModel] over its ads manager. */
class InterViewModelFactory(private val adsManager: AdsManager) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself; any other class
        // throws with its name.
        if (modelClass.isAssignableFrom(InterViewModel::class.java)) {
            return InterViewModel(adsManager) as T
        }
        throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
    }
}
