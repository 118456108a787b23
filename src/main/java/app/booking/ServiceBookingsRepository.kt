package app.booking

import melradex.MelraDexDTO
import servicebooking.RequestServiceBookingDto
import servicebooking.RequestServiceBookingResponseDTO
import servicebooking.ServiceBookingDashboardDTO
import servicebooking.ServiceBookingDetailsDTO

/**
 * Service bookings and service needs of one equipment: the network repository reads them from the
 * backend, the demo repository from the bundled files.
 */
interface ServiceBookingsRepository {
    suspend fun getServiceBookings(externalEquipmentReference: String, includePreliminary: Boolean): List<ServiceBookingDashboardDTO>?
    suspend fun getServiceBookingDetails(externalReference: String): ServiceBookingDetailsDTO?
    suspend fun getMelraDex(externalReference: String): MelraDexDTO?
    suspend fun requestBooking(request: RequestServiceBookingDto): RequestServiceBookingResponseDTO?
    suspend fun acceptBooking(externalReference: String)
}
