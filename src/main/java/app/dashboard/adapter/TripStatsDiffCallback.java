package app.dashboard.adapter;

import intrinsics.Checks;

import recycler.DiffItemCallback;

import tripstats.TripStat;

/**
 * Both checks use full equality. A stat whose value changes counts as a different item rather than
 * an update of the same one.
 */
public final class TripStatsDiffCallback extends DiffItemCallback {
    public static final TripStatsDiffCallback INSTANCE = new TripStatsDiffCallback();

    @Override // recycler.DiffItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual((TripStat) oldItem, (TripStat) newItem);
    }

    @Override // recycler.DiffItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Checks.areEqual((TripStat) oldItem, (TripStat) newItem);
    }
}
