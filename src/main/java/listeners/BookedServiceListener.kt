package listeners

/** Receives the clicks of the dashboard's booked services; the dashboard fragment fills this role. */
interface BookedServiceListener : listener.ServiceBookingListener
