package shiny.apps.studio.safety.snc_fragments.white_flow.apps_manager

import java.io.Serializable

/** Holder of the white apps manager's data. */
class SNCAppsManagerWorkWhite {

    /** The app one white-flow process screen works on. */
    data class ProcessData(val packageName: String, val appName: String) : Serializable
}
