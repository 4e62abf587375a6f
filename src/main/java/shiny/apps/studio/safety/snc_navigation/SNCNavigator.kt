package shiny.apps.studio.safety.snc_navigation

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import shiny.apps.studio.safety.snc_activities.SNCMainActivity
import shiny.apps.studio.safety.snc_fragments.black_flow.stepper.BlackStepperFragment
import shiny.apps.studio.safety.snc_navigation.black_flow.SNCMainBlackKey
import shiny.apps.studio.safety.snc_navigation.white_flow.SNCMainWhiteKey
import util.PaidTrafficStore

/**
 * Key-based back stack: the top key's fragment fills the container, and the listener hears of
 * every new top screen. The root (black or white main screen) is shown by the constructor.
 */
class SNCNavigator(
    private val activity: FragmentActivity,
    private val container: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val listener: Listener
) {

    interface Listener {
        fun onTopFragmentChanged(fragment: Fragment)
    }

    private val keys = ArrayList<SNCBaseKey>()

    init {
        keys.add(
            if (PaidTrafficStore.getInstance()?.isBlackFlow() == true) SNCMainBlackKey.FACTORY.create()
            else SNCMainWhiteKey.factory.create()
        )
        show()
    }

    fun navigateTo(key: SNCBaseKey) {
        keys.add(key)
        show()
    }

    /** Shows the previous screen; false at the root. */
    fun goBack(): Boolean {
        if (isAtRoot()) return false
        keys.removeAt(keys.size - 1)
        show()
        return true
    }

    fun isAtRoot(): Boolean = keys.size <= 1

    /** A cleaning step in progress is not replaced by notification actions. */
    fun isLocked(): Boolean = currentFragment() is BlackStepperFragment

    fun currentKey(): SNCBaseKey? = keys.lastOrNull()

    fun currentFragment(): Fragment? = fragmentManager.findFragmentById(container.id)

    /** Pops up to [count] keys (never the root) and pushes [key]. */
    fun replaceTop(key: SNCBaseKey, count: Int) {
        repeat(count) { if (!isAtRoot()) keys.removeAt(keys.size - 1) }
        keys.add(key)
        show()
    }

    /** Leaves the current screen; at the root shows the root screen again. */
    fun update() {
        if (!goBack()) show()
    }

    fun finishFlow() {
        goBack()
    }

    private fun show() {
        if (activity.isFinishing) return
        fragmentManager.beginTransaction()
            .replace(container.id, keys.last().toFragment())
            .commitNowAllowingStateLoss()
        listener.onTopFragmentChanged(currentFragment()!!)
    }

    companion object {
        fun get(activity: Activity): SNCNavigator =
            (activity as SNCMainActivity).currentNavigator() ?: error("No navigator")
    }
}
