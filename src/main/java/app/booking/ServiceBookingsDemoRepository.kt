/*
 * Serves service-booking data from bundled JSON resource files instead of a remote backend. Each
 * query reads and decodes the whole file again, then filters it by the requested reference.
 * Booking dates are rewritten relative to the current time, so demo bookings always look near
 * today. The date path runs from daysForCode, which maps a reference to a day offset, to
 * dateFromOffset, then plusUnits, which does GMT calendar arithmetic, and finally formatDate. The
 * class keeps no state between calls.
 */
package app.booking

import app.coroutines.resume.formatDate
import app.dashboard.LayoutGeometry.readResourceText as readLocalFile
import app.logging2.AppLogger
import java.util.Calendar
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import melradex.MelraDexDTO
import servicebooking.RequestServiceBookingDto
import servicebooking.RequestServiceBookingResponseDTO
import servicebooking.ServiceBookingDashboardDTO
import servicebooking.ServiceBookingDetailsDTO
import servicebooking.ServiceBookingDetailsDataDTO
import servicebooking.ServiceBookingListDTO
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.LocalFile
import shared.library.jsonParser

class ServiceBookingsDemoRepository : ServiceBookingsRepository {


    /**
     * Only logs, so accepting a booking does not change what later reads return.
     */
    override suspend fun acceptBooking(bookingReference: String) {
        AppLogger.logInfo("${ServiceBookingsDemoRepository::class.simpleName}- accepting booking proposal")
    }

    /**
     * Returns null when no entry matches. The start date is now plus the code's day offset and the
     * end date is one day later. For example, reference "3" gives now+14 and now+15 days, and an
     * unknown reference gives now+100 and now+101.
     */
    override suspend fun getServiceBookingDetails(externalBookingReference: String) =
        jsonParser()
            .decodeFromString(
                ListSerializer(ServiceBookingDetailsDataDTO.Companion.serializer() as KSerializer<ServiceBookingDetailsDataDTO>),
                readLocalFile(LocalFile.SERVICEBOOKINGSDETAILS.fileName)
            )
            .map { it.data }
            .firstOrNull { it?.externalBookingReference == externalBookingReference }
            ?.let {
                // override dates to use the current time
                ServiceBookingDetailsDTO(
                    it.externalCustomerReference, it.externalBookingReference, it.externalEquipmentReference,
                    externalBookingReference.daysForCode().dateFromOffset(),
                    externalBookingReference.daysForCode().inc().dateFromOffset(),
                    it.maintenance, it.repairs, it.messageToWorkshop, it.messageFromWorkshop, it.workshopInfo
                )
            }

    /**
     * Returns the whole matching wrapper rather than its data, or null when no entry has that
     * equipment reference.
     */
    override suspend fun getMelraDex(externalEquipmentReference: String) =
        jsonParser()
            .decodeFromString(
                ListSerializer(MelraDexDTO.Companion.serializer() as KSerializer<MelraDexDTO>),
                readLocalFile(LocalFile.MELRADEX.fileName)
            )
            .firstOrNull { it.data?.externalEquipmentReference == externalEquipmentReference }

    override suspend fun getServiceBookings(
        externalEquipmentReference: String,
        includePreliminary: Boolean,
    ): List<ServiceBookingDashboardDTO>? {
        // A file with no data yields null, not an empty list. filterIsInstance also drops null
        // elements. The status check ignores case, so "Booked" passes, and when includePreliminary
        // is true every status passes.
        val bookings = jsonParser()
            .decodeFromString(
                ServiceBookingListDTO.Companion.serializer() as KSerializer<ServiceBookingListDTO>,
                readLocalFile(LocalFile.SERVICEBOOKINGS.fileName)
            )
            .data
            ?.filterIsInstance<ServiceBookingDashboardDTO>()
            ?.filter { it.externalEquipmentReference == externalEquipmentReference }
            ?.filter { includePreliminary || it.status?.lowercase() == "booked" }
        AppLogger.logInfo("ServiceBookingsDemoRepository - loadServiceBookings")
        // Each booking's date comes from its own reference. A null reference falls back to "1",
        // giving one day from now. Every other field is copied unchanged.
        return bookings
            ?.map {
                // override dates to use the current time
                ServiceBookingDashboardDTO(
                    it.externalBookingReference, it.externalEquipmentReference, it.duration,
                    (it.externalBookingReference ?: "1").daysForCode()
                        .dateFromOffset(),
                    it.bookingType, it.equipmentDetails, it.dealerInformation, it.status, it.subStatus
                )
            }
    }


    // number of days for a booking code
    private fun String.daysForCode(): Int =
        when (this) {
            "1" -> 1
            "2" -> 7
            "3" -> 14
            "4" -> 21
            "5" -> 28
            "6" -> 5
            "7" -> 3
            "8" -> 4
            else -> 100
        }

    // current time moved by this number of days, formatted as ISO date with time zone
    private fun Int.dateFromOffset(): String =
        System.currentTimeMillis().plusUnits(this, DateUnit.DAY)

    /**
     * Setting the zone after the instant keeps the same moment but makes the field arithmetic
     * follow GMT dates. Calendar.add carries into larger fields, so adding 14 days to the 25th of
     * a 30-day month gives the 9th of the next month.
     */
    private fun Long.plusUnits(amount: Int, dateUnit: DateUnit): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        val field = when (dateUnit) {
            DateUnit.YEAR -> Calendar.YEAR
            DateUnit.MONTH -> Calendar.MONTH
            DateUnit.WEEK -> Calendar.WEEK_OF_YEAR
            DateUnit.DAY -> Calendar.DAY_OF_MONTH
            DateUnit.HOUR -> Calendar.HOUR
            DateUnit.MINUTE -> Calendar.MINUTE
            DateUnit.SECOND -> Calendar.SECOND
        }
        calendar.add(field, amount)
        return formatDate(calendar.timeInMillis, DateFormats.ISO_TZ.formatString)
    }


    /**
     * Ignores the request and returns a default-constructed response.
     */
    override suspend fun requestBooking(request: RequestServiceBookingDto) =
        RequestServiceBookingResponseDTO()

}
