package shared.library.map.datasource

import dealer.workshop.LocationModel
import map.markers.ListResultOfMapMarkers
import map.markers.MapMarkersFilters

/**
 * The find map's marker source: workshops from the mode's DealerRepository and charge points from
 * its ChargePointDataSource, fetched together for the map's circle.
 */
class MapMarkersDataSource : MapRepository() {
    override suspend fun fetchMapMarkers(
        radius: Double,
        currentMapCenterLocation: LocationModel,
        mapMarkersFilters: MapMarkersFilters
    ): ListResultOfMapMarkers = fetchMapMarkersInternal(mapMarkersFilters, radius, currentMapCenterLocation)
}
