/*
 * Keeps the in-memory equipment list behind the equipment screens, and turns its temporary
 * selection and favorite marks into session state and backend favorites. fetchEquipmentList loads
 * and sorts the list, then re-applies the session's selection and publishes a filtered view. The
 * mark and deselect calls change flags on the shared entries and republish after each change. The
 * confirm calls then push the result outward: favorites through the abstract save and remove
 * calls, and the selection into the session store and the truck and trailer flows. The mutex
 * guards only loading, filtering and clearing.
 */
package shared.library.veldaria.datasource

import app.cache.AllEquipmentListState
import app.cache.EquipmentDTO
import app.cache.EquipmentFilters
import app.cache.VeldaRiaModel
import app.cache.EquipmentUiModel
import app.coroutines.resume.withIdentifierType
import app.dashboard.AppStore
import app.dashboard.ComponentRefreshState
import app.dashboard.SessionState
import app.extensions.addEquipment
import app.extensions.addIfAbsent
import app.extensions.markSelected
import app.extensions.normalizeEquipments
import app.logging2.AppLogger
import app.repository.EquipmentDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shared.library.veldaria.domain.EquipmentType
import shared.library.veldaria.domain.RtcType
import shared.library.veldaria.domain.VehicleIdentifierType
import shared.library.featureconfiguration.FeatureConfiguration
import java.util.Locale

/**
 * Subclasses supply the backend through fetchEquipments, removeFavoriteEquipments and
 * saveFavoriteEquipments.
 */
abstract class EquipmentRepository : EquipmentDataSource, KoinComponent {

    private val selectionStore: SessionState by inject()

    /** The session's selected truck and trailers. */
    @JvmName("sessionSelectionStore")
    fun getSelectionStore(): SessionState = selectionStore
    /**
     * The selection flows have no replay, so late subscribers miss earlier values; the list keeps its
     * last value for a screen that subscribes after the fetch has published it.
     */
    val truckChannel: MutableSharedFlow<VeldaRiaModel> = MutableSharedFlow()
    val trailerChannel: MutableSharedFlow<VeldaRiaModel> = MutableSharedFlow()
    val equipmentChannel: MutableSharedFlow<AllEquipmentListState> = MutableSharedFlow(replay = 1)
    /**
     * Master list that every method reads and mutates in place, so a flag set on an entry shows in
     * later filtered views.
     */
    val equipmentHolder = AllEquipmentListState()
    /**
     * Last filter passed to filterBy, reused by publishFilteredEquipment so republishing keeps the
     * user's current filter.
     */
    private var equipmentFilter = EquipmentFilters()
    /**
     * Favorites known to be saved, used as the baseline when confirmFavoriteEquipmentList diffs
     * against the list's current favorite flags.
     */
    private var favoriteEquipmentList = listOf<EquipmentUiModel>()
    private val mutex: Mutex = Mutex()

    // confirm functions (mark temp selection and persistent data with same values)

    override suspend fun confirmFavoriteEquipmentList() {
        val tempFavoredList = equipmentHolder.allEquipmentList.filter { it.isFavorite }
        val unfavored = favoriteEquipmentList.subtract(tempFavoredList.toSet())
        if (unfavored.isNotEmpty()) {
            removeFavoriteEquipments(unfavored.mapTo(ArrayList()) { it.externalEquipmentReference })
        }
        val newFavorites =
            equipmentHolder.allEquipmentList.filter { it.isFavorite }.subtract(favoriteEquipmentList.toSet())
        favoriteEquipmentList = tempFavoredList - newFavorites
        if (newFavorites.isEmpty()) return

        saveFavoriteEquipments(newFavorites.mapTo(ArrayList()) { it.externalEquipmentReference })
        favoriteEquipmentList = tempFavoredList
    }

    /**
     * The first truck or bus in list order, which follows name order after a fetch, becomes the
     * vehicle, and every selected trailer is confirmed. With no truck or bus, null is passed,
     * which clears the vehicle.
     */
    override suspend fun confirmSelectedEquipmentList() {
        val tempSelectedList = equipmentHolder.allEquipmentList.filter { it.isSelected }
        val truck = tempSelectedList.firstOrNull {
            it.equipmentType == EquipmentType.TRUCK ||
                it.equipmentType == EquipmentType.BUS
        }
        selectTruckInternal(truck)

        val trailers: ArrayList<EquipmentUiModel> = tempSelectedList
            .filterTo(ArrayList()) { it.equipmentType == EquipmentType.TRAILER }
        selectTrailerInternal(trailers)
    }

    /**
     * Matching is by externalEquipmentReference, so a copy of an entry still clears the flag on
     * the shared entry. Each call republishes, so bulk deselection emits once per item.
     */
    override suspend fun deselectEquipment(equipment: EquipmentUiModel) {
        val m =
            equipmentHolder.allEquipmentList.firstOrNull { it.externalEquipmentReference == equipment.externalEquipmentReference }
        if (m != null) {
            m.isSelected = false
        }
        publishFilteredEquipment()
    }

    override suspend fun deselectSelectedTrailers() {
        equipmentHolder.allEquipmentList.filter { it.isSelected && it.equipmentType == EquipmentType.TRAILER }
            .forEach { deselectEquipment(it) }
    }

    override suspend fun deselectSelectedTrucksAndBusses() {
        equipmentHolder.allEquipmentList.filter { it.isSelected && (it.equipmentType == EquipmentType.TRUCK || it.equipmentType == EquipmentType.BUS) }
            .forEach { deselectEquipment(it) }
    }

    /**
     * Emptying the list makes the next fetchEquipmentList call the backend again, because
     * loadEquipmentsUnsafe reuses a non-empty list.
     */
    override suspend fun destroyEquipmentState() =
        mutex.withLock {
            equipmentHolder.allEquipmentList = arrayListOf()
            equipmentFilter = EquipmentFilters()
        }

    /**
     * Runs under the mutex. It calls publishFilteredEquipment directly, which must not take the
     * same lock because kotlinx Mutex is not reentrant.
     */
    override suspend fun fetchEquipmentList() =
        mutex.withLock {
            equipmentHolder.allEquipmentList = loadEquipmentsUnsafe()
                .normalizeEquipments()
                .sortedBy { it.name.lowercase() }
                .toMutableList()

            // update the favourite list
            favoriteEquipmentList = equipmentHolder.allEquipmentList.filter { it.isFavorite }
            favoriteEquipmentList.forEach { fav ->
                equipmentHolder.allEquipmentList.addIfAbsent(fav)
            }

            // Selection is re-applied after loading: first the selected vehicle, then every
            // selected trailer, so the list mirrors what the session store holds.
            selectionStore.getSelectedVehicle()?.also {
                equipmentHolder.allEquipmentList.markSelected(it)
            }

            selectionStore.getSelectedTrailerList().forEach {
                // Every entry in the session's trailer list must be an EquipmentUiModel, or this
                // cast throws while the lock is held.
                equipmentHolder.allEquipmentList.markSelected(it as EquipmentUiModel)
            }
            publishFilteredEquipment()
        }

    /**
     * An empty filter result sets the empty-state flag even though selected and favorite entries
     * are then added back, so the published list can hold items while still asking for the empty
     * message.
     */
    override suspend fun filterBy(filters: EquipmentFilters) =
        mutex.withLock {
            equipmentFilter = filters
            val visualList = AllEquipmentListState()

            val filtered = filterEquipment(filters).toMutableList()
            if (filtered.isEmpty()) {
                visualList.shouldDisplayEmptyStateMessage = true
            }

            // add selected and favorite equipments to the list as well
            equipmentHolder.allEquipmentList.filter { it.isSelected || it.isFavorite }
                .forEach { filtered.addEquipment(it) }

            visualList.allEquipmentList = filtered
            equipmentChannel.emit(visualList)
        }

    /**
     * Same assembly as filterBy but without the lock and with the stored filter. Callers such as
     * the mark and deselect methods run outside the mutex.
     */
    override suspend fun publishFilteredEquipment() {
        val filtered = filterEquipment(equipmentFilter).toMutableList()
        val visualList = AllEquipmentListState()
        if (filtered.isEmpty()) {
            visualList.shouldDisplayEmptyStateMessage = true
        }

        // add selected and favorite equipments to the list as well
        equipmentHolder.allEquipmentList.filter { it.isSelected || it.isFavorite }
            .forEach { filtered.addEquipment(it) }
        visualList.allEquipmentList = filtered
        equipmentChannel.emit(visualList)
    }

    // Local filtering in-memory
    private fun filterEquipment(filters: EquipmentFilters): ArrayList<EquipmentUiModel> {
        var filter: ArrayList<EquipmentUiModel> = equipmentHolder.allEquipmentList
            .filterTo(ArrayList()) { filters.filtersType.contains(it.equipmentType) }

        if (!filters.searchString.isNullOrEmpty()) {
            filter = filter
                .filterTo(ArrayList()) { it.name.contains(filters.searchString!!, true) }
        }
        return filter
    }

    /**
     * Returns the current list unchanged when it is non-empty, so only an empty list triggers a
     * backend call with no type restriction.
     */
    private suspend fun loadEquipmentsUnsafe(): List<EquipmentUiModel> {
        AppLogger.logInfo("${this::class.simpleName} - loadEquipments")
        // Users without a profile setting fall back to NONE, which is passed to withIdentifierType
        // for each entry.
        val vehicleIdentifier =
            AppStore.userProfile?.settings?.vehicleIdentifierType ?: VehicleIdentifierType.NONE
        if (equipmentHolder.allEquipmentList.isNotEmpty()) {
            return equipmentHolder.allEquipmentList
        }
        return fetchEquipments(null).map {
            // Missing text fields become empty strings, and unknown equipment and RTC type strings
            // map to UNDETERMINED. The brand flag compares the brand, lowercased with Locale.ROOT,
            // to one fixed name.
            val departure = withIdentifierType(
                EquipmentUiModel(
                    it.externalEquipmentReference, VehicleIdentifierType.NONE, VehicleIdentifierType.NONE, true, "",
                    it.identification ?: "",
                    it.alias ?: "",
                    it.supportedFeatures.hasEngineHeater,
                    it.supportedFeatures.hasCabHeater,
                    it.supportedFeatures.hasEquipmentStatus,
                    it.supportedFeatures.hasDepartureScheduling,
                    EquipmentType.entries
                        .firstOrNull { type -> type.stringValue == it.equipmentType }
                        ?: EquipmentType.UNDETERMINED,
                    it.identification ?: "",
                    it.registrationNumber ?: "",
                    RtcType.entries
                        .firstOrNull { type -> type.stringValue == (it.rtcData.type ?: "") }
                        ?: RtcType.UNDETERMINED,
                    it.brand ?: "",
                    it.isFavorite,
                    it.brand?.lowercase(Locale.ROOT) == "garvivik",
                    it.rtcData.version, 0,
                ),
                vehicleIdentifier,
            )
            return@map departure
        }
    }

    private suspend fun selectTrailerInternal(equipments: ArrayList<EquipmentUiModel>) {
        // Previous trailers are read before setSelectedTrailerList so the change holds both old
        // and new references.
        val changes = VeldaRiaModel(
            selectionStore.getSelectedTrailerList()
                .map { (it as EquipmentUiModel).externalEquipmentReference },
            equipments.map { it.externalEquipmentReference },
        )
        // The trailer list is replaced before the change is emitted, so a subscriber that reads
        // the store sees the new trailers.
        selectionStore.setSelectedTrailerList(equipments)
        trailerChannel.emit(changes)
        // Flags the last two refresh parts so assistance and departures reload after a trailer
        // change.
        AppStore.componentRefreshState = refreshAssistanceAndDepartures()
    }

    private suspend fun selectTruckInternal(car: EquipmentUiModel?) {
        val selectedVehicle = selectionStore.getSelectedVehicle()
        val trucks = if (selectedVehicle == null) {
            emptyList()
        } else {
            listOf(selectedVehicle.externalEquipmentReference)
        }
        // Example: current vehicle A, car B gives old [A] and new [B]. A null car gives an empty
        // new list, meaning no vehicle is selected.
        val changes = VeldaRiaModel(
            trucks,
            if (car == null) emptyList() else listOf(car.externalEquipmentReference),
        )
        // This is read before setSelectedVehicle replaces it. Outside debug mode it is stored as
        // the previously selected vehicle.
        val previousVehicle = selectionStore.getSelectedVehicle()
        if (previousVehicle != null && !AppStore.isDebugMode) {
            selectionStore.setPreviouslySelectedVehicle(previousVehicle)
        }

        AppLogger.logInfo("${this::class.simpleName} - select truck with reference ${car?.externalEquipmentReference}")

        // Set before emitting, so collectors of truckChannel read the new vehicle. The feature
        // list is updated last, after the refresh flags.
        selectionStore.setSelectedVehicle(car)
        truckChannel.emit(changes)
        AppStore.componentRefreshState = refreshAssistanceAndDepartures()
        FeatureConfiguration.updateFeatureList()
    }

    override suspend fun markEquipmentAsSelected(equipment: EquipmentUiModel) {
        // Before marking, every selected entry of the same group is deselected: trucks and buses
        // share one group, and trailers form another. Other types are marked without clearing
        // anything.
        when (equipment.equipmentType) {
            EquipmentType.TRUCK, EquipmentType.BUS -> {
                val listSelectedTrucksBus =
                    equipmentHolder.allEquipmentList.filter { it.isSelected }
                if (
                    listSelectedTrucksBus.isNotEmpty() &&
                    listSelectedTrucksBus.count { it.equipmentType == EquipmentType.TRUCK || it.equipmentType == EquipmentType.BUS } >= 1
                )
                    deselectSelectedTrucksAndBusses()
            }

            EquipmentType.TRAILER -> {
                val listSelectedTrailers =
                    equipmentHolder.allEquipmentList.filter { it.isSelected }
                if (listSelectedTrailers.isNotEmpty() && listSelectedTrailers.count { it.equipmentType == EquipmentType.TRAILER } >= 1) {
                    deselectSelectedTrailers()
                }
            }

            else -> {}
        }
        // Publishes once more after any per-item publishes from the deselect calls.
        equipmentHolder.allEquipmentList.markSelected(equipment)
        publishFilteredEquipment()
    }

    /**
     * Copies the dashboard and vehicle-info flags from the current state and sets the third and
     * fourth constructor arguments to true, leaving the first two as they were.
     */
    private fun refreshAssistanceAndDepartures() = AppStore.componentRefreshState.let {
        ComponentRefreshState(it.isDashboardRefreshNeeded, it.isVehicleInfoRefreshNeeded, true, true)
    }

    /**
     * Called with null from loadEquipmentsUnsafe to fetch every type.
     */
    abstract suspend fun fetchEquipments(equipmentType: EquipmentType?): List<EquipmentDTO>

    /**
     * Receives the externalEquipmentReference values of entries no longer flagged as favorite.
     */
    abstract suspend fun removeFavoriteEquipments(equipmentIds: ArrayList<String>)

    /**
     * Receives the externalEquipmentReference values of entries newly flagged as favorite since
     * the last confirmation.
     */
    abstract suspend fun saveFavoriteEquipments(equipmentIds: ArrayList<String>)
}
