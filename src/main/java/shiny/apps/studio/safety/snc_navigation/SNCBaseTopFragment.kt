package shiny.apps.studio.safety.snc_navigation

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A screen the navigator shows on top; the activity reads its toolbar title and config. */
abstract class SNCBaseTopFragment : Fragment() {

    @StringRes
    abstract fun toolbarTitle(): Int

    abstract fun toolbarConfig(): SNCToolbarConfig
}
