package shared.library.apptour.datasource

import shared.library.apptour.domain.AppTourState

/**
 * Reads the tour steps still to show and records a finished tour.
 */
interface AppTourDataSource {
    suspend fun getTourSteps(): AppTourState

    suspend fun markTourAsFinished(stepsModel: AppTourState)
}
