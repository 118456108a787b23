/*
 * Builds the map's workshop and charge-point markers by running two data-source lookups
 * concurrently in the caller's coroutine scope, then turning their DTOs into marker objects. Each
 * lookup runs only when its marker type is requested and otherwise yields null. A failure also
 * yields null, unless its message is that lookup's cancellation marker, in which case it is
 * rethrown. Both results are awaited together before MapMarkers is assembled, so a null marker
 * list means either not requested or failed.
 */
package shared.library.map.datasource

import chargingmodel.ChargePointDto
import datasources.DataSourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import locatormodel.DealerLocatorRequest
import locatormodel.GeoPoint
import locatormodel.WorkshopDto
import mapmarkers.ChargePointMarker
import mapmarkers.MapMarkers
import mapmarkers.MarkerQuery
import mapmarkers.WorkshopDetails
import mapmarkers.WorkshopMarker
import shared.library.map.domain.MapMarkerType
import shared.library.utils.CancellationExceptionEnum

internal suspend fun CoroutineScope.fetchMapMarkersInternal(
    request: MarkerQuery,
    dataSourceProvider: DataSourceProvider,
    radius: Double,
    location: GeoPoint
): MapMarkers {
    val chargePointsDeferred: Deferred<List<ChargePointDto>?> = async {
        try {
            // Skipping the call leaves a null list, which becomes null chargePointMarkers rather
            // than an empty list.
            if (request.markers.contains(MapMarkerType.CHARGE_POINT)) {
                dataSourceProvider.chargePointsDataSource.getChargePoints(
                    maxDistance = radius,
                    geoPoint = location,
                    filterQuery = request.filters,
                    period = request.period
                )
            } else {
                null
            }
        } catch (exception: Exception) {
            // Only the cancellation marker is passed on; any other failure yields no markers.
            when (exception.message) {
                // The new plain Exception keeps only the message, which makes awaitAll fail so the
                // whole fetch throws instead of returning partial markers.
                CancellationExceptionEnum.GET_CHARGING_POINTS_LIST.exceptionString ->
                    throw Exception(CancellationExceptionEnum.GET_CHARGING_POINTS_LIST.exceptionString)

                else -> null
            }
        }
    }
    // Only the radius goes into DealerLocatorRequest, the location is passed separately, and only
    // the dealers list is kept.
    val dealerLocatorDeferred: Deferred<List<WorkshopDto>?> = async {
        try {
            if (request.markers.contains(MapMarkerType.WORKSHOP)) {
                dataSourceProvider.dealerLocatorDataSource.getDealers(
                    DealerLocatorRequest(
                        radius
                    ), location
                ).dealers
            } else {
                null
            }
        } catch (exception: Exception) {
            when (exception.message) {
                CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString ->
                    throw Exception(CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString)

                else -> null
            }
        }
    }

    // awaitAll returns a list of the common supertype, so results are read by position and
    // narrowed again below with filterIsInstance.
    val results = awaitAll(chargePointsDeferred, dealerLocatorDeferred)
    val chargePoints = results[0]
    val dealers = results[1]
    return MapMarkers(
        workshopMarkers = dealers?.filterIsInstance<WorkshopDto>()?.map {
            WorkshopMarker(
                it.id ?: "",
                it.name,
                MapMarkerType.WORKSHOP,
                GeoPoint(it.latitude, it.longitude),
                WorkshopDetails(it.street, it.postcode, it.city, it.rating)
            )
        }?.toList(),
        chargePointMarkers = chargePoints?.filterIsInstance<ChargePointDto>()?.map {
            ChargePointMarker(
                it.id,
                it.name ?: "",
                MapMarkerType.CHARGE_POINT,
                it.location
            )
        }?.toList()
    )
}
