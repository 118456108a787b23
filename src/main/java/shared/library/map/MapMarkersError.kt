/*
 * Defines map-marker failures as singleton errors that share the MAP_MARKERS_ERROR type, each with
 * a fixed message, plus companion constants for a failed filter request.
 */
package shared.library.map

import kotlin.KotlinVersion as ErrorCode
import shared.library.AppError
import shared.library.AppErrorType

abstract class MapMarkersError(
    message: String
) : AppError(errorType = AppErrorType.MAP_MARKERS_ERROR, errorMessage = message) {

    object FailedToFetchMarkers : MapMarkersError(message = "Failed to fetch markers for map")

    object FailedToFetchWorkshops : MapMarkersError(message = "Failed to fetch workshops for map")

    object FailedToFetchChargingPoints
        : MapMarkersError(message = "Failed to fetch charging points for map")

    /**
     * These constants are separate from the objects, since each object passes its own message to
     * AppError.
     */
    companion object {
        val errorType = AppErrorType.MAP_MARKERS_ERROR
        val errorCode = ErrorCode(29, 0)
        val errorMessage = "Failed to request map markers filter"
    }
}
