/*
 * Fixed at construction: each getter only returns the matching constructor value, so a screen that
 * needs other toolbar settings returns a new instance from toolbarConfig.
 */
package shiny.apps.studio.safety.snc_navigation

import androidx.annotation.DrawableRes

/** Toolbar state of the top screen; iconRes 0 means the app logo. */
class SNCToolbarConfig(
    private val showToolbar: Boolean,
    private val showPremiumButton: Boolean,
    private val hidesBanner: Boolean,
    @DrawableRes private val iconRes: Int,
    private val iconAction: Runnable?
) {
    fun showToolbar(): Boolean = showToolbar

    fun showPremiumButton(): Boolean = showPremiumButton

    fun hidesBanner(): Boolean = hidesBanner

    fun iconRes(): Int = iconRes

    fun iconAction(): Runnable? = iconAction
}
