package shared.library.serviceevents.domain

import servicebooking.ServiceBookingState
import shared.library.serviceevents.domain.melradex.ServiceNeedListUiModel

/** The selected truck's and trailer's service bookings; null where the fetch failed. */
class ServiceBookingsDeferred(
    val truckServiceBookings: List<ServiceBookingState>?,
    val trailerServiceBookings: List<ServiceBookingState>?,
)

/** The selected truck's and trailer's service needs; null where the fetch failed. */
class ServiceNeedsDeferred(
    val truckMelraDex: ServiceNeedListUiModel?,
    val trailerMelraDex: ServiceNeedListUiModel?,
)

/** Both halves of one dashboard load of the service events. */
class ServiceEventsResult(
    val melraDex: ServiceNeedsDeferred,
    val serviceBookings: ServiceBookingsDeferred,
)
