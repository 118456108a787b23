/*
 * Diffs a dashboard list that mixes section objects of six types with DashboardItemState
 * constants. Identity goes by kind only: two items match when they are the same state constant or
 * instances of the same section type, so two sections of one type count as one item. Same-type
 * sections have their contents compared with Checks.areEqual. Every other pair, including two
 * state constants, reports equal contents.
 */
package app.dashboard.adapter;

import dashboard.DashboardBookedServices;
import dashboard.DashboardDriveTime;
import dashboard.DashboardElneVio;
import dashboard.DashboardProDriverOverview;
import dashboard.DashboardTodo;
import dashboard.DashboardWelcomeMessage;

import intrinsics.Checks;

import recycler.DiffItemCallback;

public final class MixedItemDiffCallback extends DiffItemCallback {
    /**
     * Single shared instance. The callback keeps no state, so one instance serves every list.
     */
    public static final MixedItemDiffCallback INSTANCE = new MixedItemDiffCallback();

    @Override // recycler.DiffItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof DashboardWelcomeMessage) && (newItem instanceof DashboardWelcomeMessage)) {
            return Checks.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof DashboardElneVio) && (newItem instanceof DashboardElneVio)) {
            return Checks.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof DashboardDriveTime) && (newItem instanceof DashboardDriveTime)) {
            return Checks.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof DashboardTodo) && (newItem instanceof DashboardTodo)) {
            return Checks.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof DashboardBookedServices) && (newItem instanceof DashboardBookedServices)) {
            return Checks.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof DashboardProDriverOverview) && (newItem instanceof DashboardProDriverOverview)) {
            return Checks.areEqual(oldItem, newItem);
        }
        // Mismatched types and state constants end up here and count as unchanged, so a state
        // constant never rebinds because of its contents.
        return true;
    }

    @Override // recycler.DiffItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Items match when both are the same DashboardItemState constant out of the six
        // listed.
        if (oldItem == DashboardItemState.LOADING && newItem == DashboardItemState.LOADING) {
            return true;
        }
        // The checks use ==, so only the same constant matches; a LOADING item followed by EMPTY
        // gives a removal plus an insertion.
        if (oldItem == DashboardItemState.EMPTY && newItem == DashboardItemState.EMPTY) {
            return true;
        }
        if (oldItem == DashboardItemState.ERROR && newItem == DashboardItemState.ERROR) {
            return true;
        }
        // They match too when both share one of the six listed dashboard types.
        if ((oldItem instanceof DashboardWelcomeMessage && newItem instanceof DashboardWelcomeMessage)
                || (oldItem instanceof DashboardElneVio && newItem instanceof DashboardElneVio)
                || (oldItem instanceof DashboardDriveTime && newItem instanceof DashboardDriveTime)
                || (oldItem instanceof DashboardTodo && newItem instanceof DashboardTodo)
                || (oldItem instanceof DashboardBookedServices && newItem instanceof DashboardBookedServices)
                || (oldItem instanceof DashboardProDriverOverview && newItem instanceof DashboardProDriverOverview)) {
            return true;
        }
        // Any other pair counts as different items.
        return (oldItem == DashboardItemState.SUCCESS && newItem == DashboardItemState.SUCCESS) || (oldItem == DashboardItemState.IDLE && newItem == DashboardItemState.IDLE) || (oldItem == DashboardItemState.REFRESHING && newItem == DashboardItemState.REFRESHING);
    }
}
