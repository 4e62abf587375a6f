package shiny.apps.studio.safety.snc_fragments.white_flow.stepper

import app.security.Feature
import java.io.Serializable

/** Holder of the white-flow screens' data. */
class SNCWhiteStepperWork {

    /** Which white-flow check a screen runs. */
    data class ProcessData(val feature: Feature) : Serializable
}
