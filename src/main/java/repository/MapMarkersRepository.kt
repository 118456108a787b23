package repository

import map.markers.ListResultOfMapMarkers
import map.markers.MapMarkersFilters
import map.markers.MapPositionSettings
import shared.library.map.domain.MapStyleType

/** The find map's markers: what the map use cases ask of MapRepository. */
interface MapMarkersRepository {
    suspend fun destroyMap()

    suspend fun updateMapMarkers(mapPositionSettings: MapPositionSettings)

    suspend fun updateMapMarkerFilters(mapMarkersFilters: MapMarkersFilters)

    suspend fun getSavedMapMarkerFilters(): MapMarkersFilters

    suspend fun getSavedMapStyle(): MapStyleType
}

/** One marker fetch: the lists, or isError when the fetch was cancelled by a newer one. */
data class MarkersFetchResult(
    val listResult: ListResultOfMapMarkers?,
    val isError: Boolean,
)
