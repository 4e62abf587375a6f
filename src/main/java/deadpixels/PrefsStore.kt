package deadpixels

import stepper.BaseStepperFragment

/** Dead-pixel "done" screen. */
class PrefsStore : BaseStepperFragment()
