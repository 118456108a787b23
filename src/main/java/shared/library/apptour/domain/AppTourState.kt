package shared.library.apptour.domain

/**
 * The tour steps still to show, and whether the tutorial is to be shown at all.
 */
data class AppTourState(val steps: List<AppTourStep>, val showTutorial: Boolean)
