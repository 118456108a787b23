package listener

/** Receives the clicks of a booked service's card (map, call, directions): the dashboard fragment. */
interface ServiceBookingListener
