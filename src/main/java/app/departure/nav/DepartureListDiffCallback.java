/*
 * DiffUtil item callback for the departure list, shared through one INSTANCE. Whether old and new
 * items are the same item is decided by equality, and contents count as unchanged only for the two
 * DiffMarker sentinels.
 */
package app.departure.nav;

import kotlin.jvm.internal.Intrinsics;

import app.departure.ScheduledDepartureUiModel;

import androidx.recyclerview.widget.DiffUtil;

public final class DepartureListDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final DepartureListDiffCallback INSTANCE = new DepartureListDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Departure models and limited-scope info items are each compared with equals, which
        // Intrinsics.areEqual makes null-safe.
        if ((oldItem instanceof ScheduledDepartureUiModel) && (newItem instanceof ScheduledDepartureUiModel)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        if ((oldItem instanceof LimitedScopeInfoUiModel) && (newItem instanceof LimitedScopeInfoUiModel)) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        // Pairs of mismatched or other types are the same item only when equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // True only when both items are FIRST or both are SECOND. Any other pair is reported as
        // changed, so DiffUtil rebinds it.
        DiffMarker first = DiffMarker.FIRST;
        boolean z = true;
        if (!(oldItem == first && newItem == first)) {
            DiffMarker second = DiffMarker.SECOND;
            if (oldItem != second || newItem != second) {
                z = false;
            }
        }
        return z;
    }
}
