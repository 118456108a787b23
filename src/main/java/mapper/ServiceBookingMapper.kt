/*
 * Packs a booking's UI model into the wrapper the booking screens receive. Null texts become empty
 * strings and null coordinates become 0.0; the workshop id, website and distance stay nullable.
 */
package mapper

import com.garvivik.driverapp.android.mobile.data.servicebooking.MelraDexRepairList
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceDetailsWorkshopWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenance
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenanceList
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedRepair
import servicebooking.ServiceBookingDetailsUiModel

/** Service bookings as the booking screens take them in their navigation arguments. */
object ServiceBookingMapper {
    fun toDetailsWrapper(booking: ServiceBookingDetailsUiModel): ServiceBookingDetailsWrapper {
        // A null workshop still yields a wrapper workshop, with a null id, website and distance,
        // empty texts and coordinates of 0.0.
        val workshop = booking.workshopModel
        // Only entries that really are ServiceNeedRepair or ServiceNeedMaintenance are copied into
        // the list types; any other kind is dropped. The workshop arguments are positional,
        // longitude before latitude, so their order must follow the wrapper's constructor.
        return ServiceBookingDetailsWrapper(
            externalBookingReference = booking.externalBookingReference.orEmpty(),
            pickUpTime = booking.pickUpTime.orEmpty(),
            dropOffTime = booking.dropOffTime.orEmpty(),
            repairs = MelraDexRepairList().apply { addAll(booking.repairs.orEmpty().filterIsInstance<ServiceNeedRepair>()) },
            maintenance = ServiceNeedMaintenanceList().apply {
                // As with the repairs, a null list gives an empty one.
                addAll(booking.maintenance.orEmpty().filterIsInstance<ServiceNeedMaintenance>())
            },
            workshopMessage = booking.workshopMessage.orEmpty(),
            workshopModel = ServiceDetailsWorkshopWrapper(
                workshop?.id, workshop?.name.orEmpty(), workshop?.website, workshop?.address.orEmpty(),
                workshop?.phoneNumber.orEmpty(), workshop?.workshopLocationLongitude ?: 0.0,
                workshop?.workshopLocationLatitude ?: 0.0, workshop?.mapUrl.orEmpty(), workshop?.distance,
            ),
        )
    }
}
