/*
 * Enumerates the states a service booking can be in, including NONE.
 */
package shared.library.serviceevents.domain.servicebooking

enum class ServiceBookingStatusEnum {
    ACCEPTED, PENDING, PROPOSAL, PRELIMINARY, BOOKED, NONE;
}
