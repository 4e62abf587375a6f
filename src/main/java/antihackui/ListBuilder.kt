package antihackui

import stepper.BaseStepperFragment

/** Anti-hack "check e-mail" screen. */
class ListBuilder : BaseStepperFragment()
