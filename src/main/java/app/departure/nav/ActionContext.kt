package app.departure.nav

/**
 * The screen a departure list adapter reports to (DepartureSchedulingAdapter's listener): the
 * departure list, which a row click opens the departure's details from.
 */
interface ActionContext
