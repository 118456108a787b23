/*
 * Keeps one cached map area with its markers and filters, and turns map moves and filter edits
 * into marker commands for the UI. updateMapMarkers and updateMapMarkerFilters both run under one
 * Mutex and compare the request with the stored MapState. When a refetch is needed, they emit a
 * LOADING command, fetch through the abstract fetchMapMarkers, then emit the resulting command.
 * Each command goes out twice: as is on commandFlow, and on markersFlow as the full marker list
 * that toMarkerFlowState builds from it. Saved filters and map style are read from storage, with
 * defaults when the read fails.
 */
package shared.library.map.datasource

import app.logging2.AppLogger
import dealer.workshop.LocationModel
import app.location.distanceBetween
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import map.markers.ChargePointMarkerUiModel
import map.markers.ListResultOfMapMarkers
import map.markers.MapMarkerCommand
import map.markers.MapMarkerUiModel
import map.markers.MapMarkersFilters
import map.markers.MapPositionSettings
import map.markers.MapState
import map.markers.MarkersFlowState
import app.dealers.DealerRepository
import charging.ChargePointDataSource
import map.markers.WorkshopMapMarker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.MapMarkersRepository
import repository.MarkersFetchResult
import shared.library.map.MapMarkersError
import shared.library.map.domain.MapMarkerActionType
import shared.library.map.domain.MapMarkerFiltersRealmDbOperations
import shared.library.map.domain.MapMarkerType
import shared.library.map.domain.MapStyleRealmDbOperations
import shared.library.map.domain.MapStyleType
import shared.library.utils.CancellationExceptionEnum

/**
 * Subclasses supply only fetchMapMarkers; caching, diffing against the stored state, name search,
 * spreading of stacked markers and emission all happen here.
 */
abstract class MapRepository : MapMarkersRepository, KoinComponent {
    /**
     * Stays null until a fetch in updateMapMarkers returns a command, and becomes null again after
     * destroyMap; updateMapMarkerFilters does nothing while it is null.
     */
    private var mapState: MapState? = null
    /**
     * Koin resolves these lazily on first access, and SYNCHRONIZED makes concurrent first reads
     * share one resolved instance.
     */
    internal val chargingPoints: DealerRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val markersRepository: ChargePointDataSource by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Both flows use the default MutableSharedFlow settings: no replay and no buffer. An emit
     * suspends until every current collector takes the value, and with no collectors the value is
     * dropped. Because every emit here happens inside the mutex, a slow collector keeps the lock
     * held.
     */
    val commandFlow = MutableSharedFlow<MapMarkerCommand>()
    val markersFlow = MutableSharedFlow<MarkersFlowState?>()
    /**
     * Guards mapState and markerSet across both update methods. Mutex is not reentrant, so calling
     * either update method from code already holding it would suspend forever.
     */
    private val mutex : Mutex = Mutex()
    protected val filtersRepository: MapMarkerFiltersRealmDbOperations by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val mapStyleRepository: MapStyleRealmDbOperations by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * The last list handed to markersFlow; LOADING and IGNORE_REQUEST_FAIL resend it unchanged
     * instead of rebuilding it.
     */
    private var markerSet = mutableSetOf<MapMarkerUiModel>()

    /**
     * After this, the next updateMapMarkers call takes the no-state path and refetches from
     * scratch. markerSet is not cleared.
     */
    override suspend fun destroyMap(){
        mutex.withLock {
            mapState = null
        }
    }

    /**
     * Both sides drop every character that is not an ASCII letter, digit or whitespace and are
     * lowercased, and a match is then a substring test. For example, the name "A-1 Garage" becomes
     * "a1 garage", which matches the search "A1". A null or empty term returns the input list
     * itself.
     */
    protected fun filterMarkersByName(searchTerm: String?, markers: List<MapMarkerUiModel>): List<MapMarkerUiModel> {
        if (searchTerm.isNullOrEmpty()) {
            return markers
        }

        // A term made only of punctuation, such as "--", cleans to an empty string, and every
        // marker name contains that, so all markers pass.
        val cleanSearchTerm = searchTerm.replace(Regex("[^A-Za-z0-9\\s]"), "").lowercase(Locale.ROOT)
        val result = mutableListOf<MapMarkerUiModel>()

        for (marker in markers) {
            val cleanMarkerName = marker.name.replace(Regex("[^A-Za-z0-9\\s]"), "").lowercase(Locale.ROOT)
            if (cleanMarkerName.contains(cleanSearchTerm)) {
                result.add(marker)
            }
        }
        return result
    }

    /**
     * Returns null unless CHARGE_POINT is in both the old and the new type sets and the truck
     * charging speed or grade types differ. For example, old {CHARGE_POINT} and new {CHARGE_POINT,
     * WORKSHOP} with a new speed does refetch.
     */
    protected suspend fun getMapMarkerCommandAfterChangingChargePointFilters(state: MapState, filters: MapMarkersFilters): MapMarkerCommand? {
        if (!state.mapMarkersFilters.mapMarkerTypes.intersect(filters.mapMarkerTypes).contains(MapMarkerType.CHARGE_POINT) ||
            (state.mapMarkersFilters.truckChargingSpeed == filters.truckChargingSpeed &&
                    state.mapMarkersFilters.truckChargingGradeTypes == filters.truckChargingGradeTypes)
        ) {
            return null
        }

        // The refetch asks only for CHARGE_POINT, so workshops already on the map are not loaded
        // again.
        val tempFilters = MapMarkersFilters.copy(filters, null, null, setOf(MapMarkerType.CHARGE_POINT), null, 11)

        return getMapMarkerCommandForFetchedMarkers(
            state.mapRadius,
            state.mapCenterLocation,
            tempFilters,
            MapMarkerActionType.REPLACE
        )?.let {
            // The fetched command is rebuilt around a merged list: the new charge points plus the
            // non-charge-point markers of the old state. On a failed request, the old state's list
            // is kept whole.
            MapMarkerCommand.withMarkerList(it,
                if (it.action == MapMarkerActionType.IGNORE_REQUEST_FAIL) state.mapMarkerList else
                    ArrayList(it.markerList).apply {
                        addAll(state.mapMarkerList.filter { it.type != MapMarkerType.CHARGE_POINT })
                    }
            )
        }
    }

    /**
     * Any change of search term refetches every selected type with REPLACE, because the name
     * filter is applied only to freshly fetched markers.
     */
    protected suspend fun getMapMarkerCommandAfterChangingSearchTherm(state: MapState, mapMarkersFilters: MapMarkersFilters): MapMarkerCommand? {
        if (state.mapMarkersFilters.searchTerm == mapMarkersFilters.searchTerm) {
            return null
        }

        return getMapMarkerCommandForFetchedMarkers(
            state.mapRadius,
            state.mapCenterLocation,
            mapMarkersFilters,
            MapMarkerActionType.REPLACE
        )?.let {
            MapMarkerCommand.withMarkerList(it,
                if (it.action == MapMarkerActionType.IGNORE_REQUEST_FAIL) state.mapMarkerList else
                    ArrayList(it.markerList)
            )
        }
    }

    /**
     * Fetches only the newly selected types and marks the result ADD. For example, old {WORKSHOP}
     * and new {WORKSHOP, CHARGE_POINT} fetches just charge points.
     */
    protected suspend fun getMapMarkerCommandAfterFilterAdded(state: MapState, filters: MapMarkersFilters): MapMarkerCommand? {
        val mapMarkerTypesAdded = filters.mapMarkerTypes.minus(state.mapMarkersFilters.mapMarkerTypes)

        if (mapMarkerTypesAdded.isEmpty()) {
            return null
        }

        return getMapMarkerCommandForFetchedMarkers(
            state.mapRadius,
            state.mapCenterLocation,
            MapMarkersFilters.copy(filters, null, null, mapMarkerTypesAdded, null, 11),
            MapMarkerActionType.ADD
        )
    }

    /**
     * Needs no fetch: it picks the current markers whose type was deselected and sends them with
     * REMOVE and no error.
     */
    protected fun buildRemoveMarkersCommand(state: MapState, mapMarkersFilters: MapMarkersFilters): MapMarkerCommand? =
        state.mapMarkersFilters.mapMarkerTypes.minus(mapMarkersFilters.mapMarkerTypes).let { mapMarkerTypesRemoved ->
            if (mapMarkerTypesRemoved.isEmpty()) {
                // let is inline, so this return leaves buildRemoveMarkersCommand itself.
                return null
            }
            MapMarkerCommand(
                state.mapMarkerList.filter { it.type in mapMarkerTypesRemoved },
                MapMarkerActionType.REMOVE, null
            )
        }

    /**
     * A null result means the fetch failed with one of the two matched cancellation messages;
     * every other outcome becomes a command.
     */
    protected suspend fun getMapMarkerCommandForFetchedMarkers(
        radius: Double,
        currentMapCenterLocation: LocationModel,
        mapMarkersFilters: MapMarkersFilters,
        replaceCurrentMarkersWithFetched: MapMarkerActionType
    ): MapMarkerCommand? {
        val result = tryFetchMarkers(radius, currentMapCenterLocation, mapMarkersFilters)

        // isError is set only by tryFetchMarkers for the two CancellationExceptionEnum messages;
        // other exceptions arrive as a null listResult instead.
        if (result.isError) {
            return null
        }

        val response = result.listResult
        val workshopMarkers = response?.listOfWorkshops
        val chargingPointMarkers = response?.listOfChargePoints
        var error: MapMarkersError? = null

        // Both lists are null when no result came back at all. Only when both types were requested
        // does this become IGNORE_REQUEST_FAIL with FailedToFetchMarkers, which callers treat as
        // "keep the old markers".
        if (workshopMarkers == null && chargingPointMarkers == null) { // error fetching all markers
            if (mapMarkersFilters.mapMarkerTypes.containsAll(
                    setOf(
                        MapMarkerType.CHARGE_POINT,
                        MapMarkerType.WORKSHOP
                    )
                )
            ) {
                val errorCommand = MapMarkerCommand(
                    listOf(),
                    MapMarkerActionType.IGNORE_REQUEST_FAIL,
                    MapMarkersError.FailedToFetchMarkers
                )
                return errorCommand
            }
        }

        val listWithItems = mutableListOf<MapMarkerUiModel>()
        // A null list for a type that was requested sets a per-type error, but the other type's
        // markers still go out.
        if (chargingPointMarkers != null) { // no error fetching charging points
            listWithItems.addAll(filterMarkersByName(mapMarkersFilters.searchTerm, chargingPointMarkers))
        } else if (mapMarkersFilters.mapMarkerTypes.contains(MapMarkerType.CHARGE_POINT)) {
            error = MapMarkersError.FailedToFetchChargingPoints
        }
        if (workshopMarkers != null) { // no error fetching workshops
            listWithItems.addAll(filterMarkersByName(mapMarkersFilters.searchTerm, workshopMarkers))
        } else if (mapMarkersFilters.mapMarkerTypes.contains(MapMarkerType.WORKSHOP)) {
            error = MapMarkersError.FailedToFetchWorkshops
        }

        // The search filter runs again over the combined list; on markers that already passed it,
        // this yields the same list.
        val valuesFilteredBySearchTerm = filterMarkersByName(mapMarkersFilters.searchTerm, listWithItems)
        // IGNORE_EMPTY_RESPONSE needs both lists present and empty. If one is null and the other
        // empty, the caller's action is used with an empty list.
        val mapMarkersCommand = if (workshopMarkers?.isEmpty() == true && chargingPointMarkers?.isEmpty() == true) {
            //empty result
            MapMarkerCommand(valuesFilteredBySearchTerm, MapMarkerActionType.IGNORE_EMPTY_RESPONSE, error)
        } else {
            //non empty result
            MapMarkerCommand(valuesFilteredBySearchTerm, replaceCurrentMarkersWithFetched, error)
        }
        // Spread markers sharing a location unless the command removes markers
        if (mapMarkersCommand.markerList.isNotEmpty() && mapMarkersCommand.action != MapMarkerActionType.REMOVE) {
            // The command is rebuilt with the spread list, so the caller sees moved coordinates,
            // not the fetched ones.
            return MapMarkerCommand.withMarkerList(mapMarkersCommand, spreadDuplicateMarkers(mapMarkersCommand.markerList))
        }

        return mapMarkersCommand
    }
    /**
     * Every marker that shares its exact latitude and longitude with another is moved by 0.00001
     * on both axes, plus a further 0.00001 times sin or cos of its list index. The index is used
     * as radians, so stacked markers fan out in different directions. Markers with no shared spot
     * are copied as they are.
     */
    private fun spreadDuplicateMarkers(markers: List<MapMarkerUiModel>): ArrayList<MapMarkerUiModel> {
        val spreadMarkers = ArrayList<MapMarkerUiModel>(markers.size)
        val smallOffset = 0.00001 // Adjust this value based on your needs

        markers.forEachIndexed { index, item ->
            var marker = item
            val location = marker.location
            // Each marker scans the whole list, so this is quadratic in the list size. Two markers
            // with a null location compare equal here and count as duplicates.
            val isDuplicated = markers.count { it.location?.latitude == location?.latitude && it.location?.longitude == location?.longitude } > 1

            if (isDuplicated) {
                // Apply a small offset to the existing marker
                val offsetAngle = index.toDouble()
                // At index 0 the latitude gains 0.00001 and the longitude 0.00002. At index 1 they
                // gain about 0.0000184 and 0.0000154. When location is null, these fallbacks go
                // unused because offsetLocation stays null.
                val newLatitude = location?.latitude?.plus(smallOffset)?.plus(smallOffset * sin(offsetAngle)) ?: 0.0
                val newLongitude = location?.longitude?.plus(smallOffset)?.plus(smallOffset * cos(offsetAngle)) ?: 0.0

                val offsetLocation = location?.let {
                    LocationModel(newLongitude, newLatitude)
                }

                // The when has no else, so it covers every MapMarkerType. Each cast expects the
                // marker class that matches its type and throws ClassCastException otherwise.
                marker = when (marker.type) {
                    MapMarkerType.WORKSHOP -> WorkshopMapMarker(marker.id, marker.name, marker.type, offsetLocation, (marker as WorkshopMapMarker).workshopDetails)
                    MapMarkerType.CHARGE_POINT -> ChargePointMarkerUiModel(marker.id, marker.name, marker.type, offsetLocation, (marker as ChargePointMarkerUiModel).chargingGradeType)
                }
            }

            spreadMarkers.add(marker)
        }

        return spreadMarkers
    }

    /**
     * Turns a command into the complete list the map should show. ADD and REMOVE start from
     * mapState's list, REPLACE uses only the command's list, and each rebuild goes through a set,
     * so equal markers collapse into one. It reads mapState and rewrites markerSet without taking
     * the mutex; both update methods call it while holding the lock.
     */
    fun toMarkerFlowState(command: MapMarkerCommand): MarkersFlowState? {
        when (command.action) {
            MapMarkerActionType.ADD -> {
                // For example, a stored list [A, B] and an ADD of [B, C] give [A, B, C].
                markerSet = mutableSetOf<MapMarkerUiModel>().apply {
                    mapState?.mapMarkerList?.let {
                        addAll(it)
                    }
                    addAll(command.markerList)
                }
                return MarkersFlowState(
                    markerSet.toList(),
                    false
                )
            }
            MapMarkerActionType.REMOVE -> {
                // A REMOVE of [B] against a stored list [A, B, C] gives [A, C]; markers not in the
                // stored list are ignored.
                markerSet = mutableSetOf<MapMarkerUiModel>().apply {
                    mapState?.mapMarkerList?.let {
                        addAll(it)
                    }
                    removeAll(command.markerList)
                }
                return MarkersFlowState(
                    markerSet.toList(),
                    false
                )
            }
            MapMarkerActionType.REPLACE -> {
                markerSet = mutableSetOf<MapMarkerUiModel>().apply {
                    addAll(command.markerList)
                }
                return MarkersFlowState(
                    markerSet.toList(),
                    false
                )
            }
            // Falls through to the final return, so markersFlow receives null for an empty
            // response.
            MapMarkerActionType.IGNORE_EMPTY_RESPONSE -> {
            }
            // The last shown list is resent with loading off, so a failed request clears the
            // spinner without changing the markers.
            MapMarkerActionType.IGNORE_REQUEST_FAIL -> {
                return MarkersFlowState(
                    markerSet.toList(),
                    false
                )
            }
            MapMarkerActionType.LOADING -> {
                return MarkersFlowState(
                    markerSet.toList(),
                    true
                )
            }
        }
        return null
    }

    /**
     * Any exception is caught here. Only the two matched messages set isError; others give a null
     * result with isError false, which the caller then reads as "nothing fetched".
     */
    private suspend fun tryFetchMarkers(
        radius: Double,
        currentMapCenterLocation: LocationModel,
        mapMarkersFilters: MapMarkersFilters
    ): MarkersFetchResult {
        return try {
            val result = MarkersFetchResult(
                fetchMapMarkersInternal(radius, currentMapCenterLocation, mapMarkersFilters),
                isError = false
            )
            result
        } catch (e: Exception) {
            if (e.message == CancellationExceptionEnum.GET_WORKSHOPS_LIST.exceptionString ||
                e.message == CancellationExceptionEnum.GET_CHARGING_POINTS_LIST.exceptionString
            ) {
                MarkersFetchResult(null, isError = true)
            } else {
                MarkersFetchResult(null, isError = false)
            }
        }
    }

    /**
     * Holds the mutex for the whole check, fetch and state update, so overlapping moves run one
     * after another.
     */
    override suspend fun updateMapMarkers(mapPositionSettings: MapPositionSettings) {
        mutex.withLock {
            // An existing state's filters win over storage; storage is read only when no state
            // exists.
            val currentFilters = mapState?.mapMarkersFilters?.deepCopy() ?: getSavedMapMarkerFilters()
            // Radius is kept between 10 and 1000
            val radius = mapPositionSettings.radius.coerceAtMost(1000.0).coerceAtLeast(10.0)
            val currentState = mapState
            val location = mapPositionSettings.location
            val mapZoom = mapPositionSettings.zoomLevel

            // For example, a stored radius of 50, a move of 20 and a new radius of 40 give 60 >
            // 50, so the view leaves the cached area. With no state, it counts as exceeded.
            val isCachedAreaExceeded = currentState?.let {
                distanceBetween(it.mapCenterLocation, location) + radius > it.mapRadius
            } ?: true

            // Zooming in past level 7 from a lower zoom level (or without any state yet)
            val isZoomedInFromLowZoomLevel = (currentState == null || currentState.mapZoomLevel < 7.0) && mapZoom > 7.0
            // False when there is no state, but that case already refetches through the first
            // condition.
            val hasMarkerTypes = !currentState?.mapMarkersFilters?.mapMarkerTypes.isNullOrEmpty()

            // Refetch when there is no state, when zooming in past 7, or when marker types are
            // selected, the zoom is within 7 to 17, and the view left the cached area; otherwise
            // only the position is recorded.
            if (currentState == null || isZoomedInFromLowZoomLevel ||
                (hasMarkerTypes && mapZoom >= 7.0 && mapZoom <= 17.0 && isCachedAreaExceeded)
            ) {
                // LOADING goes out before the fetch. If the fetch returns null, nothing follows it
                // and mapState is left unchanged.
                commandFlow.emit(MapMarkerCommand(
                    listOf(),
                    MapMarkerActionType.LOADING,
                    null
                ))

                markersFlow.emit(toMarkerFlowState(MapMarkerCommand(
                    listOf(),
                    MapMarkerActionType.LOADING,
                    null
                )))

                // Fetch new markers
                getMapMarkerCommandForFetchedMarkers(
                    radius,
                    location,
                    currentFilters,
                    MapMarkerActionType.REPLACE
                )?.let {
                    commandFlow.emit(it)
                    markersFlow.emit(toMarkerFlowState(it))
                    // The clamped radius and new center become the cached area for the next
                    // comparison. On a failed request, the old markers are kept if there were any.
                    mapState = MapState(
                        location,
                        radius,
                        mapPositionSettings.zoomLevel,
                        if (it.action == MapMarkerActionType.IGNORE_REQUEST_FAIL) mapState?.mapMarkerList ?: it.markerList else it.markerList ?: it.markerList,
                        currentFilters,
                        mapState?.searchTerm ?: ""
                    )
                }
            } else {
                // No fetch: the stored state is copied with the new location, radius and zoom.
                mapState = mapState?.let { state -> MapState.copy(state,
                    location,
                    radius,
                    mapZoom, null, null, 56
                ) }
            }
        }
    }

    /**
     * coroutineScope waits for the call and rethrows whatever it fails with, so tryFetchMarkers
     * sees the failure.
     */
    private suspend fun fetchMapMarkersInternal(
        radius: Double,
        currentMapCenterLocation: LocationModel,
        mapMarkersFilters: MapMarkersFilters
    ): ListResultOfMapMarkers = coroutineScope {
        fetchMapMarkers(radius, currentMapCenterLocation, mapMarkersFilters)
    }

    // Loads the workshop and charge point markers around the given location
    protected abstract suspend fun fetchMapMarkers(
        radius: Double,
        currentMapCenterLocation: LocationModel,
        mapMarkersFilters: MapMarkersFilters
    ):  ListResultOfMapMarkers

    /**
     * The incoming filters are copied with deepCopy before the lock is taken.
     */
    override suspend fun updateMapMarkerFilters(mapMarkersFilters: MapMarkersFilters) {
        val newFilters = mapMarkersFilters.deepCopy()
        mutex.withLock {
            // Without a state, the change is neither applied nor saved.
            val currentState = mapState ?: return@withLock
            val isFiltersChanged = newFilters != currentState.mapMarkersFilters
            // Despite the name, this is true when the stored zoom is below 7. The filters are then
            // only stored and saved, with no fetch or emission, and the next zoom-in past 7
            // refetches with them.
            val isZoomLevelChanged = currentState.mapZoomLevel < 7.0

            if (isZoomLevelChanged) {
                mapState = MapState.copy(currentState, null, 0.0, 0.0, null,
                    newFilters, 47
                )
                filtersRepository.saveMapMarkerFilters(newFilters)
                return@withLock
            }

            if (!isFiltersChanged) {
                return@withLock
            }

            commandFlow.emit(MapMarkerCommand(
                listOf(),
                MapMarkerActionType.LOADING,
                null
            ))

            markersFlow.emit(toMarkerFlowState(MapMarkerCommand(
                listOf(),
                MapMarkerActionType.LOADING,
                null
            )))

            // A working copy of the markers from before this call. Each step below edits it, and
            // the remove step subtracts from it.
            val markers = ArrayList(currentState.mapMarkerList)

            getMapMarkerCommandAfterFilterAdded(currentState, newFilters)?.let { command ->
                commandFlow.emit(command)
                markersFlow.emit(toMarkerFlowState(command))
                markers.addAll(command.markerList)
                // mapState is updated here so that toMarkerFlowState's REMOVE case in the next
                // step subtracts from a list that already holds the added markers.
                mapState = MapState.copy(currentState, null, 0.0, 0.0,
                    ArrayList(markers),
                    currentState.mapMarkersFilters, 39
                )
            }

            // The remove list comes from the pre-call state, so markers just added in the step
            // above are never in it.
            buildRemoveMarkersCommand(currentState, newFilters)?.let { command ->
                commandFlow.emit(command)
                markersFlow.emit(toMarkerFlowState(command))
                markers.removeAll(command.markerList)
            }

            // These last two steps replace the working list wholesale. When both apply, the
            // search-term result is the one that stays.
            getMapMarkerCommandAfterChangingChargePointFilters(currentState, newFilters)?.let { command ->
                commandFlow.emit(command)
                markersFlow.emit(toMarkerFlowState(command))
                markers.clear()
                markers.addAll(command.markerList)
            }

            getMapMarkerCommandAfterChangingSearchTherm(currentState, newFilters)?.let { command ->
                commandFlow.emit(command)
                markersFlow.emit(toMarkerFlowState(command))
                markers.clear()
                markers.addAll(command.markerList)
            }

            // mapState gets the final markers and filters here; every command above is computed from the state
            // held before this call.
            mapState = MapState.copy(currentState, null, 0.0, 0.0,
                markers,
                newFilters, 39
            )
            // Saved only after the new state is in place, and only when the filters actually
            // changed or the zoom is below 7.
            filtersRepository.saveMapMarkerFilters(newFilters)
        }
    }

    /**
     * Any failure of the storage read, cancellation included, is logged, and default-constructed
     * filters are returned.
     */
    override suspend fun getSavedMapMarkerFilters(): MapMarkersFilters {
        return try {
            return filtersRepository.getSavedMapMarkerFilters()
        } catch (e: Exception) {
            AppLogger.logError("Failed to get saved map marker filters (returning defaults).", e)
            MapMarkersFilters()
        }
    }

    /**
     * Same fallback as the filters: any failure is logged, and MapStyleType.DEFAULT is returned.
     */
    override suspend fun getSavedMapStyle(): MapStyleType {
        return try {
            return mapStyleRepository.getSavedMapStyle()
        } catch (e: Exception) {
            AppLogger.logError("Failed to get saved map style (returning default map style).", e)
            MapStyleType.DEFAULT
        }
    }
}
