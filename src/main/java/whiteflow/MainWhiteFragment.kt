package whiteflow

import stepper.BaseStepperFragment

/** White-flow home screen (root of the white flow). */
class MainWhiteFragment : BaseStepperFragment()
