package map.markers

import dealer.workshop.LocationModel
import shared.library.map.domain.MapMarkerType

/** A workshop on the find map: where its marker stands and the details shown when it is tapped. */
data class WorkshopMapMarker(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: MapMarkerType,
    @JvmField val location: LocationModel?,
    @JvmField val workshopDetails: WorkshopDetails,
) : MapMarkerUiModel() {
    override fun getId(): String = id

    override fun getName(): String = name

    override fun getType(): MapMarkerType = type

    override fun getLocation(): LocationModel? = location
}

/** The contact lines of a workshop marker; the distance is in kilometres from the user, when known. */
data class WorkshopDetails(
    @JvmField val website: String?,
    @JvmField val address: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val distance: Double?,
)

/**
 * What the map shows after a marker command: the current markers, and whether the state is empty
 * of a settled result (set while markers load).
 */
data class MarkersFlowState(
    @JvmField val markers: List<MapMarkerUiModel>,
    @JvmField val isEmpty: Boolean,
)
