package antihackui

import stepper.BaseStepperFragment

/** Anti-hack list screen. */
class StringsKt : BaseStepperFragment()
