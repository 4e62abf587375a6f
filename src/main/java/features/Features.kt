package features

import android.content.Context

/** The cleaning actions of the stepper. Each runs synchronously on the caller's thread. */
class Features(context: Context) {
    val cpu = CpuAction(context)
    val junk = JunkAction(context)
    val boost = BoostAction(context)
    val energy = EnergyAction(context)
}
