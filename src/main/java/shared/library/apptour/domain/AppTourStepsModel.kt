package shared.library.apptour.domain

/**
 * The stored tour progress: the steps already seen under a tour version.
 */
data class AppTourStepsModel(val tourVersion: Int, val steps: List<AppTourStep>, val tourFinished: Boolean)
