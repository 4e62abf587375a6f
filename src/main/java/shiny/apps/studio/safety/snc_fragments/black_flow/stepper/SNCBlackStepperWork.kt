package shiny.apps.studio.safety.snc_fragments.black_flow.stepper

import app.security.Feature
import java.io.Serializable

/** Holder of the black stepper's step data. */
class SNCBlackStepperWork {

    /** One step of the black stepper: feature, flow day, step index and premium flag. */
    data class ProcessData(
        val feature: Feature,
        val days: Int,
        val step: Int,
        val isPremium: Boolean = false
    ) : Serializable
}
