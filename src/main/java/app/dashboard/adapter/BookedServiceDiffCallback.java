/*
 * Decides how the booked-service list changes. Two bookings are the same item when their external
 * booking references are equal, and their contents match only when both the dashboard model and
 * the request model are equal.
 */
package app.dashboard.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import servicebooking.ServiceBookingState;

public final class BookedServiceDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final BookedServiceDiffCallback INSTANCE = new BookedServiceDiffCallback();

    @Override // recycler.DiffItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ServiceBookingState oldItem2 = (ServiceBookingState) oldItem;
        ServiceBookingState newItem2 = (ServiceBookingState) newItem;
        // Example: with the same reference but a changed pickUpTime inside requestModel, the
        // booking is the same item with different contents, so its row is rebound in place.
        return Intrinsics.areEqual(oldItem2.dashboardModel, newItem2.dashboardModel) && Intrinsics.areEqual(oldItem2.requestModel, newItem2.requestModel);
    }

    @Override // recycler.DiffItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ServiceBookingState oldItem2 = (ServiceBookingState) oldItem;
        ServiceBookingState newItem2 = (ServiceBookingState) newItem;
        return Intrinsics.areEqual(oldItem2.dashboardModel.externalBookingReference, newItem2.dashboardModel.externalBookingReference);
    }
}
