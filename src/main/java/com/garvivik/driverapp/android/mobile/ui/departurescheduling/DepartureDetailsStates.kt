package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import shared.library.departureSchedule.domain.DepartureStateEnum

/*
 * The departure details screen's names for the service's departure states (the list's cards show
 * the same states with the same texts).
 */

/** The truck could not take the departure (ERROR). */
internal val DepartureStateEnum.Companion.SYNC_ERROR get() = DepartureStateEnum.ERROR

/** Done, and now in the past (DONE). */
internal val DepartureStateEnum.Companion.DONE_IN_PAST get() = DepartureStateEnum.DONE

/** Charging was interrupted (STOPPED). */
internal val DepartureStateEnum.Companion.CHARGE_IN_INTERRUPT_MODE get() = DepartureStateEnum.STOPPED

/** The truck left before the departure had run (INCOMPLETE). */
internal val DepartureStateEnum.Companion.DEPARTURE_DETECTED get() = DepartureStateEnum.INCOMPLETE

/** The departure's valid-from time has passed (VALID_FROM_HAS_PASSED on the wire). */
internal val DepartureStateEnum.Companion.VALID_FROM_PASSED get() = DepartureStateEnum.VALID_IN_PAST

/** Accepted by the truck but never confirmed (ACCEPTED_NOT_CONFIRMED). */
internal val DepartureStateEnum.Companion.NOT_CONFIRMED get() = DepartureStateEnum.ACCEPTED_NOT_CONFIRMED

/** Still waiting to run when its departure time passed (DEPARTURE_IN_PAST). */
internal val DepartureStateEnum.Companion.OVERDUE get() = DepartureStateEnum.DEPARTURE_IN_PAST
