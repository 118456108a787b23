package app.mapping

import app.location.distanceBetween
import dealer.workshop.LocationModel
import dealer.workshop.WorkshopDTO
import dealer.workshop.WorkshopUiModel

/**
 * The list row of a workshop: the address as one line, the first phone number, and the distance
 * in kilometres from the user when both positions are known.
 */
fun WorkshopDTO.toUiModel(userLocation: LocationModel?): WorkshopUiModel {
    val longitude = location?.longitude
    val latitude = location?.latitude
    val address = listOfNotNull(address?.street, listOfNotNull(address?.postalCode, address?.city).joinToString(" ").ifEmpty { null })
        .joinToString(", ")
    val distance = if (userLocation != null && longitude != null && latitude != null) {
        distanceBetween(userLocation, LocationModel(longitude, latitude))
    } else null
    return WorkshopUiModel(
        id, name.orEmpty(), www.orEmpty(), address, (phones?.firstOrNull() as String?).orEmpty(),
        longitude ?: 0.0, latitude ?: 0.0, "", distance
    )
}
