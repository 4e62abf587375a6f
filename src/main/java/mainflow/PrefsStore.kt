package mainflow

import stepper.BaseStepperFragment

/** Black-flow home screen (root of the black flow). */
class PrefsStore : BaseStepperFragment()
