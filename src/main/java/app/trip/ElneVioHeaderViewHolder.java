/*
 * Holds a header card's binding together with a TripStatsAdapter that the holder creates once and
 * keeps. Each rebind can then reuse the same adapter through getTripAdapter instead of making a
 * new one.
 */
package app.trip;

import app.dashboard.adapter.TripStatsAdapter;
import app.ui.binding.PowerSpinnerBodyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ElneVioHeaderViewHolder extends BaseTripViewHolder {
    public final PowerSpinnerBodyBinding binding;
    public final TripStatsAdapter dividerDecoration;

    public ElneVioHeaderViewHolder(PowerSpinnerBodyBinding binding) {
        super(binding.getConstraintRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getConstraintRoot(), "getRoot(...)");
        this.binding = binding;
        this.dividerDecoration = new TripStatsAdapter(1);
    }

    /** The trip figures adapter of this card. */
    public final TripStatsAdapter getTripAdapter() {
        return dividerDecoration;
    }
}
