/*
 * Holds factory functions only: each passes its arguments unchanged, in the same order, into an
 * action object defined in another package, and keeps no state. The private constructor leaves the
 * companion as the only way in.
 */
package com.garvivik.driverapp.android.mobile.ui.dashboard

import app.dashboard.adapter.ActionAwaitingBookingProposal
import app.dashboard.adapter.ActionSelectChecklist
import app.dashboard.adapter.ActionServiceDetails
import app.nav.servicebooking.ActionAcceptServiceDirections
import app.nav.servicebooking.ActionBookServiceDirections
import com.garvivik.driverapp.android.mobile.data.calderio.EquipmentToCheckWrapper
import com.garvivik.driverapp.android.mobile.data.dashboard.MelraDexWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper

/** The dashboard's navigation actions (main_graph), with their arguments. */
class DashboardFragmentDirections private constructor() {
    companion object {
        fun actionSelectChecklist(equipmentToCheck: EquipmentToCheckWrapper) = ActionSelectChecklist(equipmentToCheck)

        /**
         * The drop-off time goes through as the given string, unparsed.
         */
        fun actionBookService(
            melraDexWrapper: MelraDexWrapper,
            selectedEquipmentWrapper: SelectedEquipmentWrapper,
            preferredDropOffTime: String,
        ) = ActionBookServiceDirections(melraDexWrapper, selectedEquipmentWrapper, preferredDropOffTime)

        fun actionAcceptService(bookingRequestWrapper: ServiceBookingDetailsWrapper, bookingId: String) =
            ActionAcceptServiceDirections(bookingRequestWrapper, bookingId)

        /**
         * serviceAwaitingStatus and serviceDetails take the same booking wrapper and id as
         * actionAcceptService; only the type of action built differs, so the caller picks the
         * destination by which function it calls.
         */
        fun serviceAwaitingStatus(bookingRequestWrapper: ServiceBookingDetailsWrapper, bookingId: String) =
            ActionAwaitingBookingProposal(bookingRequestWrapper, bookingId)

        fun serviceDetails(bookingRequestWrapper: ServiceBookingDetailsWrapper, bookingId: String) =
            ActionServiceDetails(bookingRequestWrapper, bookingId)
    }
}
