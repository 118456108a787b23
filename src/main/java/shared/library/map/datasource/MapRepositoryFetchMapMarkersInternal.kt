/*
 * Loads charge points and workshops around a location in two parallel async tasks inside one
 * coroutineScope, then maps both into a single ListResultOfMapMarkers. Each task yields null when
 * its marker type is not selected in the filters or when its load fails. The exception is one
 * named cancellation message, which is rethrown and aborts the whole scope.
 */
package shared.library.map.datasource

import app.chargepoints.ChargePointUiModel
import dealer.workshop.FindWorkshopsFilterModel
import dealer.workshop.LocationModel
import dealer.workshop.WorkshopUiModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import map.markers.ChargePointMarkerUiModel
import map.markers.ListResultOfMapMarkers
import map.markers.MapMarkersFilters
import map.markers.WorkshopDetails
import map.markers.WorkshopMapMarker
import charging.ChargePointDataSource as ChargePointRepository
import app.dealers.DealerRepository as DealerDataSource
import shared.library.map.domain.MapMarkerType
import shared.library.utils.CancellationExceptionEnum

/**
 * Fetches charge point markers and workshop markers concurrently and
 * combines them.
 */
internal suspend fun MapRepository.fetchMapMarkersInternal(
    filters: MapMarkersFilters,
    radius: Double,
    location: LocationModel
): ListResultOfMapMarkers = coroutineScope {
    val retrieveListOfChargePoints = async {
        try {
            // An unselected type returns early, so that list ends up null, not empty, in the
            // result.
            if (!filters.mapMarkerTypes.contains(MapMarkerType.CHARGE_POINT))
                return@async null
            // A failed cast throws inside the try, so it also ends as null.
            val chargePointsRepository =
                markersRepository as ChargePointRepository
            chargePointsRepository.getChargePointsList(
                radius = radius,
                location = location,
                truckChargingGradeTypes = filters.truckChargingGradeTypes as Set<shared.library.chargepoints.domain.TruckChargingGradeType>,
                truckChargingSpeed = filters.truckChargingSpeed
            )
        } catch (e: Exception) {
            // Only this exact message escapes. It is rethrown as a new plain Exception with the
            // same text, which fails the scope and cancels the sibling task.
            if (e.message == CancellationExceptionEnum.GET_CHARGING_POINTS_LIST.exceptionString) {
                throw Exception(CancellationExceptionEnum.GET_CHARGING_POINTS_LIST.exceptionString)
            }

            // Any other error drops the charge points but keeps the workshops.
            return@async null
        }
    }
    val retrieveListOfWorkshops = async {
        try {
            if (!filters.mapMarkerTypes.contains(MapMarkerType.WORKSHOP))
                return@async null
            val dealerDatasource = chargingPoints as DealerDataSource
            // Only radius comes from the caller; the other two arguments are fixed.
            val findWorkshopsFilterModel =
                FindWorkshopsFilterModel(null, radius, false)
            val workshops = dealerDatasource.getWorkshopListSingleJob(
                findWorkshopsFilterModel,
                location
            )
            workshops.workshops
        } catch (e: Exception) {
            // Same rule as the charge point task, keyed to the workshop message.
            if (e.message == CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString) {
                throw Exception(CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString)
            }
            return@async null
        }
    }
    // awaitAll waits for both tasks, and the two lists come back under a common type. The
    // filterIsInstance calls below restore the element types and drop elements of any other type.
    val (chargePoints, workshops) = awaitAll(
        retrieveListOfChargePoints,
        retrieveListOfWorkshops
    )
    // Example: filters holding only WORKSHOP give mapped workshops and a null charge point list;
    // null workshop ids and charge point names become empty strings.
    ListResultOfMapMarkers(
        workshops?.filterIsInstance<WorkshopUiModel>()
            ?.map { dto ->
                WorkshopMapMarker(
                    id = dto.id.orEmpty(),
                    name = dto.name,
                    type = MapMarkerType.WORKSHOP,
                    location = LocationModel(
                        dto
                            .workshopLocationLongitude,
                        dto
                            .workshopLocationLatitude
                    ),
                    workshopDetails = WorkshopDetails(
                        website = dto.website,
                        address = dto.address,
                        phoneNumber = dto.phoneNumber,
                        distance = dto.distance
                    )
                )
            }?.toList(),
        chargePoints?.filterIsInstance<ChargePointUiModel>()
            ?.map { dto ->
                ChargePointMarkerUiModel(
                    dto.id,
                    dto.name.orEmpty(),
                    MapMarkerType.CHARGE_POINT,
                    dto.location,
                    dto.chargingGradeType
                )
            }?.toList()
    )
}
