/*
 * Builds the booking UI model from the service's DTO by filling a fresh model field by field.
 * Times are parsed with the ISO pattern and reformatted, and the workshop is rebuilt from the
 * nested address, phones and location.
 */
package mappers

import dates.milliseconds
import dealer.workshop.WorkshopUiModel
import extensions.formatLocalDate
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenance
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedRepair
import servicebooking.ServiceBookingDetailsDTO
import servicebooking.ServiceBookingDetailsUiModel
import servicebooking.WorkshopPhoneModel
import shared.library.DateFormats

/**
 * A booking's details as its cards and screens show them: times in the device's zone, the repairs
 * and maintenance as service-need items, and the workshop's address as one line.
 */
fun ServiceBookingDetailsDTO.toUIModel(): ServiceBookingDetailsUiModel {
    // A null time string stays null. Parsing and formatting are chained with safe calls, so a null
    // from either step also gives null.
    fun String?.toDisplayTime() = this?.milliseconds(DateFormats.ISO.formatString)
        ?.formatLocalDate(formatString = DateFormats.SERVICE_BOOKING_LONG.formatString)
    // This name lets the apply block below tell the DTO's fields from the model's.
    val dto = this
    return ServiceBookingDetailsUiModel().apply {
        externalBookingReference = dto.externalBookingReference
        dropOffTime = dto.dropoffTime.toDisplayTime()
        pickUpTime = dto.pickupTime.toDisplayTime()
        // Each repair title becomes a repair with an empty second argument, and non-string entries
        // are dropped.
        repairs = dto.repairs.orEmpty().filterIsInstance<String>().map { ServiceNeedRepair(it, "") }
        maintenance = dto.maintenance.orEmpty().filterIsInstance<String>().map { ServiceNeedMaintenance(it) }
        workshopMessage = dto.messageFromWorkshop
        // Without workshopInfo, workshopModel stays null.
        workshopModel = dto.workshopInfo?.let { workshop ->
            val address = workshop.address
            // For street A, postal code 12 and city B, the address is "A, 12 B"; a missing part
            // drops out together with its separator. Only the first phone number is used, or an
            // empty text, and a missing location gives 0.0.
            WorkshopUiModel(
                null, workshop.name.orEmpty(), null,
                listOfNotNull(address?.street, listOfNotNull(address?.postalCode, address?.city).joinToString(" ").ifEmpty { null })
                    .joinToString(", "),
                workshop.phones.orEmpty().filterIsInstance<WorkshopPhoneModel>().firstOrNull()?.number.orEmpty(),
                workshop.location?.longitude ?: 0.0, workshop.location?.latitude ?: 0.0, "", null
            )
        }
    }
}
