package listeners

/** A screen that can consume Back; true means consumed. */
interface StepperListener {
    fun onBackPressed(): Boolean
}
