package stepper

/** Which buttons and breadcrumbs the stepper chrome shows for a step. */
data class Config(val showNextButton: Boolean, val showBackButton: Boolean, val showBreadcrumbs: Boolean)
