/*
 * Starts a background job that builds a sorted workshop list and stores its Deferred in the
 * repository's dealerLocatorDeferred. A page size of zero selects workshops decoded from a bundled
 * JSON file, optionally filtered by radius around the user, while any other page size asks the
 * service. The result becomes UI models ordered by distance when a user location is known, and by
 * name otherwise.
 */
package shared.library.dealerLocator.datasource

import app.dealers.DealerPagingSource
import app.location.distanceBetween
import app.mapping.toUiModel
import app.dashboard.LayoutGeometry.readResourceText as readFileAsString
import kotlinx.serialization.KSerializer
import shared.library.LocalFile
import dealer.workshop.FindWorkshopsFilterModel
import dealer.workshop.LocationModel
import dealer.workshop.WorkshopDTO
import dealer.workshop.WorkshopListUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.builtins.ListSerializer
import shared.library.KoinSetup

internal fun DealerLocatorRepository.launchWorkshopListJob(scope: CoroutineScope,
                                                   param: FindWorkshopsFilterModel,
                                                   userLocation: LocationModel?) {
    val repository = this
    // Each call overwrites the stored Deferred with a new one, and ensureActive ends the job early
    // if the scope is already cancelled.
    dealerLocatorDeferred = scope.async {
        ensureActive()
        val workshopDTOList: List<WorkshopDTO>? = when ((repository as DealerPagingSource).pageSize) {
            0 -> {
                // Test data comes from a bundled file and is filtered locally
                var workshops: List<WorkshopDTO> = KoinSetup.json().decodeFromString(
                    ListSerializer(WorkshopDTO.Companion.serializer() as KSerializer<WorkshopDTO>),
                    readFileAsString(LocalFile.WORKSHOPLIST.fileName)
                )
                // Without a radius nothing is filtered; with radius 10, a workshop at distance 8
                // is kept and one at distance 12 is dropped.
                param.radius?.let { distance ->
                    val maxDistance = distance.toDouble()
                    // Workshops without coordinates, or without a user location, are kept
                    workshops = workshops.filter { workshop ->
                        val coordinates = workshop.location
                        val longitude = coordinates?.longitude
                        val latitude = coordinates?.latitude
                        longitude == null || latitude == null || userLocation == null ||
                            distanceBetween(userLocation, LocationModel(longitude, latitude)) <= maxDistance
                    }
                }
                workshops
            }
            else -> getWorkshopListFromService(param, userLocation)
        }
        // A null service result is treated as an empty list.
        val dtos = workshopDTOList ?: emptyList()
        val workshops = dtos.map { it.toUiModel(userLocation) }
        if (userLocation != null) {
            WorkshopListUiModel(workshops.sortedBy { it.distance })
        } else {
            WorkshopListUiModel(workshops.sortedBy { it.name })
        }
    }
}
